/*
 * Holds per-call settings for an API request: how data is loaded (network only, or Switchback),
 * whether a network result is saved, an optional file name, a JSON-check flag and a runtimek
 * value. The constructor is private, so instances come only from the static factories. The setters
 * return the same object, so they can be chained after a factory call.
 */
package com.selneria.yuikemall.engine;

public class SelneriaApiConfig {
	public static enum YkApiLoadType {
		ForceNetwork,
		Switchback;
	}

	public static enum YkApiSaveType {
		SaveIfNetwork,
		NoSave;
	}

	public final YkApiLoadType loadtype;
	private String fname;
	public final YkApiSaveType savetype;
	public boolean jsonret_exception_when_ymclasz_null = false;

	private boolean mCheckJson = false;
	/**
	 * Starts at 300 and can only change to 500, through setRuntimekHandz.
	 */
	private long runtimek = 300;

	private SelneriaApiConfig(YkApiLoadType _loadtype, String _fname, YkApiSaveType _savetype) {
		loadtype = _loadtype;
		fname = _fname;
		savetype = _savetype;
	}

	/**
	 * Network-only loading, no saving and no file name; this is the only factory other classes can
	 * reach.
	 */
	public static final SelneriaApiConfig defaultk() {
		return new SelneriaApiConfig(YkApiLoadType.ForceNetwork, null, YkApiSaveType.NoSave);
	}

	private static final SelneriaApiConfig netsave() {
		return new SelneriaApiConfig(YkApiLoadType.ForceNetwork, null, YkApiSaveType.SaveIfNetwork);
	}

	private static final SelneriaApiConfig baksave() {
		return new SelneriaApiConfig(YkApiLoadType.Switchback, null, YkApiSaveType.SaveIfNetwork);
	}

	public SelneriaApiConfig setRuntimekHandz() {
		runtimek = 500;
		return this;
	}
	
	/**
	 * Chainable, e.g. defaultk().setCheckJson(true).setRuntimekHandz() yields one object with both
	 * changes.
	 */
	public SelneriaApiConfig setCheckJson(boolean _check) {
		mCheckJson = _check;
		return this;
	}

	public boolean isCheckJson() {
		return mCheckJson;
	}
	
	public long getRuntimek() {
		return runtimek;
	}

	public String fname() {
		if (loadtype != YkApiLoadType.Switchback && savetype == YkApiSaveType.SaveIfNetwork) {
		}
		return fname;
	}

	public void setfname_(String _fname) {
		this.fname = _fname;
		if (loadtype != YkApiLoadType.Switchback && savetype == YkApiSaveType.SaveIfNetwork) {
		}
	}

	@Override
	public String toString() {
		// A config with no file name prints fname=null.
		return String.format("loadtype=%s  fname=%s  savetype=%s", loadtype.name(), fname, savetype.name());
	}

}
