/*
 * Builds path-queryable trees from XML held in a file, a byte array, a string or a stream. The
 * file, byte and string entry points lead into the stream method, which walks pull-parser events
 * and links MyXMLNode objects into a tree by depth. Those three entry points return null when
 * opening, reading or parsing throws, and the byte and string forms also return null for empty
 * input. XMLParsedTreeFromData2 instead loads a DOM document with external entities switched off
 * and wraps its document element in an XMLParsedTree.
 */
package com.selneria.yuikemall.xml;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML Parser Factory
 */
public class XMLParser {
	/**
	 * The constructor is private, so the class is used only through its static methods.
	 */
	private XMLParser() {}
	
	/**
	 * Get parsed tree from xml local path
	 */
	public static MyXMLParsedTree XMLParsedTreeFromLocalPath(String localPath) {
		MyXMLParsedTree parsedTree = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(localPath);
			parsedTree = XMLParsedTreeFromData(fis);
		} catch (FileNotFoundException e) {
			
		} catch (XmlPullParserException e) {
			
		} catch (IOException e) {
			
		} finally {
			// The stream is closed in finally, so the file handle is released whether parsing
			// succeeded or threw.
			if(fis != null) try {fis.close();} catch (IOException e) {}
		}
		return parsedTree;
	}
	
	/**
	 * Get parsed tree from xml data
	 */
	public static MyXMLParsedTree XMLParsedTreeFromData(byte[] data) {
		// Null or zero-length data returns null before any parser is created.
		if (data == null || data.length == 0)
			return null;
		MyXMLParsedTree parsedTree = null;
		ByteArrayInputStream baos = null;
		try {
			baos = new ByteArrayInputStream(data);
			parsedTree = XMLParsedTreeFromData(baos);
		} catch (XmlPullParserException e) {

		} catch (IOException e) {

		} finally {
			if (baos != null)
				try {
					baos.close();
				} catch (IOException e) {
				}
		}
		return parsedTree;
	}

	
	/**
	 * Get parsed tree from xml string
	 */
	public static MyXMLParsedTree XMLParsedTreeFromPage(String utf8) {
		if(utf8 == null || utf8.length() == 0) return null;
		byte[] buf = null;
		try {
			// The string is encoded as UTF-8 to match the encoding given to the stream parser.
			buf = utf8.getBytes("UTF8");
		} catch (UnsupportedEncodingException e1) {
			return null;
		}
		
		MyXMLParsedTree parsedTree = XMLParsedTreeFromData(buf);
		
		return parsedTree;
	}
	

	/**
	 * Get parsed tree from input stream
	 */
	public static MyXMLParsedTree XMLParsedTreeFromData(InputStream is) throws XmlPullParserException, IOException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(is, "UTF-8");

		MyXMLNode root = null;
		MyXMLNode current = null;
		
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {

			switch (eventType) {
			case XmlPullParser.START_TAG:
				
				int depth = parser.getDepth();
				// The first start tag becomes the root at depth 1, which equals getDepth for the
				// outermost element.
				if(root == null) {
					root = new MyXMLNode(1);
					current = root;
				} else {
					if(depth == current.depth) {
						MyXMLNode sub = new MyXMLNode(depth);
						sub.parent = current.parent;
						current.parent.children.add(sub);
						
						current = sub;
					} else if(depth > current.depth) {
						MyXMLNode sub = new MyXMLNode(depth);
						sub.parent = current;
						current.children.add(sub);

						current = sub;
					}
				}
				current.setName(parser.getName());
				
				int count = parser.getAttributeCount();
				for (int i = 0; i < count; i++) {
					String name = parser.getAttributeName(i);
					String value = parser.getAttributeValue(i);
					current.attributes.put(name, value);
				}
				
				break;
			case XmlPullParser.TEXT:
				
				// Each text event replaces the current node's value, so when an element holds
				// several text runs, the last one (trimmed) is kept.
				current.setValue(parser.getText());
				
				break;
			case XmlPullParser.END_TAG:
				
				// After the root's end tag, current becomes null.
				current = current.parent;
				
				break;
			}
			eventType = parser.next();
		}
		
		// A document with no elements leaves root null, and the tree then wraps null.
		MyXMLParsedTree parsedTree = new MyXMLParsedTree(root);
		return parsedTree;
	}
	

	private static XMLParsedTree XMLParsedTreeFromData2(InputStream is) {
		XMLParsedTree tree = null;

		DocumentBuilderFactory builderFactory = DocumentBuilderFactory
				.newInstance();
		// keep external entities out of the parsed document
		try {
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
		}
		builderFactory.setExpandEntityReferences(false);
		DocumentBuilder builder;
		try {
			builder = builderFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			return null;
		}
		Document document;
		try {
			// Parse and I/O failures return null instead of throwing, as a failed builder setup
			// does.
			document = builder.parse(is);
		} catch (SAXException | IOException e) {
			return null;
		}
		Element root = document.getDocumentElement();
		if (root != null) {
			tree = new XMLParsedTree(root);
		}

		return tree;
	}
}
