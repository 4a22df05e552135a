package com.selneria.beautymall.api;

public final class R {
}
