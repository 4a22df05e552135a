/*
 * Gives the static parameters of ParameterAider a second class name; the private constructor means
 * no instance is ever made.
 */
package com.selneria.yuikemall;

/**
 * The server-configurable parameters under the name that the api, engine and share code use;
 * they are the ones of ParameterAider.
 */
public final class ApiSettings extends ParameterAider {
	private ApiSettings() {
		super(null, null);
	}
}
