/*
 * Represents one element of the lightweight XML tree that XMLParser builds. It holds a name and
 * text value that the setters trim, and raw attributes that getAttribute returns trimmed. It links
 * to its parent and ordered children, and its depth starts at 1 for the root; the parser uses that
 * depth to decide where the next element attaches.
 */
package com.selneria.yuikemall.xml;

public class MyXMLNode {
	public int depth;
	private String name;
	private String value;

	public MyXMLNode parent;
	public MyXMLNodeList children;
	public MyXMLAttributeMap attributes;
	
	public MyXMLNode(int _depth) {
		children = new MyXMLNodeList();
		attributes = new MyXMLAttributeMap();
		
		depth = _depth;
	};

	
	public String getName() {
		return name;
	}
	
	public String getValue() {
		return value;
	}

	public String getAttribute(String key) {
		String s = null;

		if(attributes == null || !attributes.containsKey(key)) return null;

		String value = attributes.get(key);
		if(value == null) {
			s = null;
		} else {
			s = value.trim();
		}
		
		return s;
	}
	

	public void setName(String _name) {
		name = _name != null ? _name.trim() : _name;
	}
	
	public void setValue(String _value) {
		value = _value != null ? _value.trim() : _value;
	}

}
