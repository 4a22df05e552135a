/*
 * Offers the same path-query interface as MyXMLParsedTree, but over a standard DOM Node such as a
 * document element. Paths are slash-separated element names that start with the root's own name,
 * and traverse matches them case-insensitively. The guarded accessors turn a missing node or
 * attribute into null, an empty list or the caller's default by catching NullPointerException.
 * Values come from getTextContent, so an element's value joins the text of all its descendants and
 * is not trimmed.
 */
package com.selneria.yuikemall.xml;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLParsedTree {

	private final Node root;
	
	/**
	 * recursive query
	 * @param names : The names array of the path
	 * @param index : The index of the names array
	 * @param node : The node to be queried
	 * @return If found, returns the node queried; otherwise returns null.
	 */
	private Node traverse(String[] names, int index, Node node) {
		if(index < 0 || index >= names.length) return null;
		
		String name = names[index];
		if(!node.getNodeName().equalsIgnoreCase(name)) {
			node = null;
		} else {
			if(names.length - 1 != index) {

				//there is one more children, we should enter the children to query.
				boolean flag = false;
				// DOM child lists include text, comment and other non-element nodes. These carry
				// names such as #text, so a path segment normally matches only elements.
				NodeList childs = node.getChildNodes();
				for (int i = 0; i < childs.getLength(); i++) {
					Node child = childs.item(i);
					// Only the first child with a matching name is descended into; a later sibling
					// with the same name is never tried.
					if(child.getNodeName().equalsIgnoreCase(names[index + 1])) {
						flag = true;
						node = traverse(names, index + 1, child);
						break;
					}
				}
				
				if(!flag) node = null;
			}
		}
		return node;
	}
	
	public XMLParsedTree(Node _root) {
		root = _root;
	}
	
	public Node elementAtPath(String path) {
		String paths[] = path.split("/");
		return traverse(paths, 0, root);
	}
	/**
	 * get the root element of the tree
	 */
	public Node rootElement() {
		return root;
	}
	public XMLParsedTree elementTreeAtPath(String path) {
		Node newNode = traverse(path.split("/"), 0, root);
		return new XMLParsedTree(newNode);
	}
	public XMLParsedTree rootElementTree() {
		return new XMLParsedTree(root);
	}

	public NodeList childrenAtPath(String path) {
		NodeList list = null;
		try {
			list = elementAtPath(path).getChildNodes();
		} catch (NullPointerException e) {
		}
		return list;
	}
	public NamedNodeMap attributesAtPath(String path) {
		NamedNodeMap map = null;
		try {
			// DOM gives attributes only for element nodes. For any other node type getAttributes
			// returns null, and the callers below turn that into a missing value.
			map = elementAtPath(path).getAttributes();
		} catch (NullPointerException e) {
		}
		return map;
	}
	/**
	 * path must be an element tag
	 */
	public String attributeValueOfNameAtPath(String attributeName, String path) {
		String s = null;
		try {
			// getNamedItem returns null for an absent attribute, so the next call throws and the
			// method returns null.
			s = attributesAtPath(path).getNamedItem(attributeName).getNodeValue();
		} catch (NullPointerException e) {
		}
		return s;
	}
	public String attributeValueOfNameAtPath(String attributeName, String path, String defaultValue) { 
		try {
			String temp = attributesAtPath(path).getNamedItem(attributeName).getNodeValue();
			if(temp != null) defaultValue = temp;
		} catch (NullPointerException e) {
		}
		return defaultValue;
	}
	/**
	 * path must be an element tag
	 */
	public String valueAtPath(String path) {
		String s = null;
		try {
			// For <a>x<b>y</b></a> the value is "xy": the text of every descendant, with
			// surrounding whitespace kept.
			s =  elementAtPath(path).getTextContent();
		} catch (NullPointerException e) {
		}
		return s;
	}


	public ArrayList<Node> childrenAtPath(String path, String nodeName) {
		ArrayList<Node> retlist = new ArrayList<Node>();
		NodeList nlist = childrenAtPath(path);
		if (nlist != null) {
			for (int i = 0; i < nlist.getLength(); i++) {
				Node node = nlist.item(i);
				// Text and comment children never match a name such as "item", because their node
				// names are #text and #comment.
				if (node.getNodeName().equalsIgnoreCase(nodeName)) {
					retlist.add(node);
				}
			}
		}
		return retlist;
	}

	public ArrayList<XMLParsedTree> childrenTreeAtPath(String path, String nodeName) {
		ArrayList<XMLParsedTree> retlist = new ArrayList<XMLParsedTree>();
		NodeList nlist = childrenAtPath(path);
		if (nlist != null) {
			for (int i = 0; i < nlist.getLength(); i++) {
				Node node = nlist.item(i);
				if (node.getNodeName().equalsIgnoreCase(nodeName)) {
					retlist.add(new XMLParsedTree(node));
				}
			}
		}
		return retlist;
	}
	
	public ArrayList<String> valueListAtPath(String path, String nodeName) {
		ArrayList<String> alist = new ArrayList<String>();
		ArrayList<Node> list = childrenAtPath(path, nodeName);
		for (Node xnode : list) {
			alist.add(xnode.getTextContent());
		}
		return alist;
	}
	
	public int valueAtPath(String path, int defaultValue) {
		String temp = valueAtPath(path);
		try {
			// getTextContent keeps whitespace, so text like " 5 " makes parseInt throw and the
			// default is kept. The MyXMLParsedTree version trims its values instead.
			defaultValue = Integer.parseInt(temp);
		} catch(Exception ex) {}
		return defaultValue;
	}
	public boolean valueAtPath(String path, boolean defaultValue) {
		String temp = valueAtPath(path);
		try {
			// Only the text true, in any letter case, gives true. Other text gives false rather
			// than the default, and a missing path keeps the default.
			defaultValue = Boolean.parseBoolean(temp.toLowerCase());
		} catch(Exception ex) {}
		return defaultValue;
	}
	
	@SuppressLint("SimpleDateFormat")
	public Date valueAtPath(String path, Date defaultValue) {
		String temp = valueAtPath(path);
		try {
			// The dash-separated form is tried first, then the slash-separated one. The default
			// survives only if both fail.
			defaultValue = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temp);
		} catch(Exception ex) {
			try {
				defaultValue = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(temp);
			} catch(Exception ex1) {}
		}
		return defaultValue;
	}
	
	public boolean attributeValueOfNameAtPath(String attributeName, String path, boolean defaultValue) {
		String temp = attributeValueOfNameAtPath(attributeName, path);
		try {
			defaultValue = Boolean.parseBoolean(temp.toLowerCase());
		} catch(Exception ex) {}
		return defaultValue;
	}
	
	public int attributeValueOfNameAtPath(String attributeName, String path, int defaultValue) {
		String temp = attributeValueOfNameAtPath(attributeName, path);
		try {
			defaultValue = Integer.parseInt(temp);
		} catch(Exception ex) {}
		return defaultValue;
	}
	
	
}
