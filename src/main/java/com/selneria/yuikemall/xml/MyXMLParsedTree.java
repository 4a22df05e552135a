/*
 * Answers path queries over a MyXMLNode tree built by XMLParser. A path is a slash-separated list
 * of element names that begins with the root's own name. traverse matches it one segment at a
 * time, case-insensitively, from the root down. The accessors read children, attributes or the
 * trimmed text value of the node found, and turn a missing node into null, an empty list or the
 * caller's default. The typed overloads parse that text as an int, boolean or Date, and keep the
 * default when parsing fails.
 */
package com.selneria.yuikemall.xml;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class MyXMLParsedTree {

	private final MyXMLNode root;

	/**
	 * recursive query
	 * 
	 * @param names
	 *            The names array of the path
	 * @param index
	 *            The index of the names array
	 * @param node
	 *            The node to be queried
	 * @return If found, returns the node queried; otherwise returns null.
	 */
	private MyXMLNode traverse(String[] names, int index, MyXMLNode node) {
		if (index < 0 || index >= names.length) {
			return null;
		}

		String name = names[index];
		if (!node.getName().equalsIgnoreCase(name)) {
			node = null;
		} else {
			if (names.length - 1 != index) {

				// there is one more children, we should enter the children
				// to
				// query.
				boolean flag = false;
				MyXMLNodeList childs = node.children;
				// Only the first child whose name matches is followed; if that branch lacks the
				// rest of the path, later siblings with the same name are not tried. For a/b/c,
				// where a has two b children, only the first b is searched for c.
				for (MyXMLNode child : childs) {
					if (child.getName().equalsIgnoreCase(names[index + 1])) {
						flag = true;
						node = traverse(names, index + 1, child);
						break;
					}
				}

				if (!flag) {
					node = null;
				}
			}
		}
		return node;
	}

	public MyXMLParsedTree(MyXMLNode _root) {
		root = _root;
	}

	public MyXMLNode elementAtPath(String path) {
		String paths[] = path.split("/");
		return traverse(paths, 0, root);
	}

	/**
	 * get the root element of the tree
	 */
	public MyXMLNode rootElement() {
		return root;
	}

	/**
	 * When the path is not found, the new tree wraps null. Its guarded accessors then return null
	 * or defaults, but its elementAtPath throws NullPointerException from traverse.
	 */
	public MyXMLParsedTree elementTreeAtPath(String path) {
		MyXMLNode newNode = traverse(path.split("/"), 0, root);
		return new MyXMLParsedTree(newNode);
	}

	public MyXMLParsedTree rootElementTree() {
		return new MyXMLParsedTree(root);
	}

	public MyXMLNodeList childrenAtPath(String path) {
		MyXMLNodeList list = null;
		try {
			// The returned list is the node's own children list, so changing it changes the tree.
			list = elementAtPath(path).children;
		} catch (NullPointerException e) {
		}
		return list;
	}

	public MyXMLAttributeMap attributesAtPath(String path) {
		MyXMLAttributeMap map = null;
		try {
			map = elementAtPath(path).attributes;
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
			s = attributesAtPath(path).get(attributeName);
		} catch (NullPointerException e) {
		}
		return s;
	}

	public String attributeValueOfNameAtPath(String attributeName, String path,
			String defaultValue) {
		try {
			// A missing path, a missing attribute and a null value all keep the default.
			String temp = attributesAtPath(path).get(attributeName);
			if (temp != null)
				defaultValue = temp;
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
			s = elementAtPath(path).getValue();
		} catch (NullPointerException e) {
		}
		return s;
	}

	public MyXMLNodeList childrenAtPath(String path, String nodeName) {
		MyXMLNodeList retlist = new MyXMLNodeList();
		MyXMLNodeList nlist = childrenAtPath(path);
		if (nlist != null) {
			for (MyXMLNode node : nlist) {
				// Only direct children of the path's node are checked. When the path is missing,
				// the result is an empty list, not null.
				if (node.getName().equalsIgnoreCase(nodeName)) {
					retlist.add(node);
				}
			}
		}
		return retlist;
	}

	public ArrayList<MyXMLParsedTree> childrenTreeAtPath(String path,
			String nodeName) {
		ArrayList<MyXMLParsedTree> retlist = new ArrayList<MyXMLParsedTree>();
		MyXMLNodeList nlist = childrenAtPath(path);
		if (nlist != null) {
			for (MyXMLNode node : nlist) {
				if (node.getName().equalsIgnoreCase(nodeName)) {
					retlist.add(new MyXMLParsedTree(node));
				}
			}
		}
		return retlist;
	}

	public ArrayList<String> valueListAtPath(String path, String nodeName) {
		ArrayList<String> alist = new ArrayList<String>();
		MyXMLNodeList list = childrenAtPath(path, nodeName);
		for (MyXMLNode xnode : list) {
			// A child with no text adds a null entry, so positions stay aligned with the matching
			// children.
			alist.add(xnode.getValue());
		}
		return alist;
	}

	public int valueAtPath(String path, int defaultValue) {
		String temp = valueAtPath(path);
		try {
			// A missing path hands parseInt a null, which throws and keeps the default; text such
			// as "12a" does the same.
			defaultValue = Integer.parseInt(temp);
		} catch (Exception ex) {
		}
		return defaultValue;
	}

	public boolean valueAtPath(String path, boolean defaultValue) {
		String temp = valueAtPath(path);
		try {
			// Only the text true, in any letter case, gives true. Other text such as "yes" gives
			// false rather than the default, and a missing path throws on toLowerCase, which keeps
			// the default.
			defaultValue = Boolean.parseBoolean(temp.toLowerCase());
		} catch (Exception ex) {
		}
		return defaultValue;
	}

	@SuppressLint("SimpleDateFormat")
	public Date valueAtPath(String path, Date defaultValue) {
		String temp = valueAtPath(path);
		try {
			// The dash-separated form is tried first, then the slash-separated one. The default
			// survives only when both throw.
			defaultValue = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.parse(temp);
		} catch (Exception ex) {
			try {
				defaultValue = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
						.parse(temp);
			} catch (Exception ex1) {
			}
		}
		return defaultValue;
	}

	public boolean attributeValueOfNameAtPath(String attributeName,
			String path, boolean defaultValue) {
		String temp = attributeValueOfNameAtPath(attributeName, path);
		try {
			defaultValue = Boolean.parseBoolean(temp.toLowerCase());
		} catch (Exception ex) {
		}
		return defaultValue;
	}

	public int attributeValueOfNameAtPath(String attributeName, String path,
			int defaultValue) {
		String temp = attributeValueOfNameAtPath(attributeName, path);
		try {
			defaultValue = Integer.parseInt(temp);
		} catch (Exception ex) {
		}
		return defaultValue;
	}

}
