package com.selneria.yuikemall.control;
