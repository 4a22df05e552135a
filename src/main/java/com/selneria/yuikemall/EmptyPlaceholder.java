package com.selneria.yuikemall;

/**
 * Has no members; being package-private, it is visible only inside com.selneria.yuikemall.
 */
class EmptyPlaceholder {

}
