/*
 * A plain enum of five constants, with no fields or methods of its own.
 */
package com.selneria.yuikemall.imageloader;

/**
 * The photo pool a task runs on: downloads, decoding and saving, cache reads, the flow control of
 * the views' loads, and everything else.
 */
public enum FlowControlMode {
	Network,
	ImageProcSave,
	ImageRead,
	FlowControl,
	Handyman;
}
