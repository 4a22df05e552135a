/*
 * Holds a node's children in the order the parser met them.
 */
package com.selneria.yuikemall.xml;

import java.util.ArrayList;

public class MyXMLNodeList extends ArrayList<MyXMLNode> {
	private static final long serialVersionUID = -8451208830880046098L;
}
