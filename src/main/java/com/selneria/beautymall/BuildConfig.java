package com.selneria.beautymall;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
