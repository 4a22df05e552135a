/*
 * Maps attribute names to raw values for one parsed element.
 */
package com.selneria.yuikemall.xml;

import java.util.HashMap;

public class MyXMLAttributeMap extends HashMap<String, String> {
	private static final long serialVersionUID = -6969081022540954753L;
}
