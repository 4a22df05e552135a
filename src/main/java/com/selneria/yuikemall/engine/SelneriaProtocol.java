package com.selneria.yuikemall.engine;

/**
 * The base of the api url builders under the name the api classes extend: the url building and
 * common parameters of ApiProtocol.
 */
public abstract class SelneriaProtocol extends ApiProtocol {
}
