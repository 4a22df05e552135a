/*
 * Holds one tag's state: float position and size, selection and drag flags, grid row and column,
 * and label text, tied to its owning TaglistPanel.
 */
package com.selneria.yuikemall.control;

/**
 * represent a tag
 */
class TagItem {
	final TaglistPanel panel;
	public float posX;
	public float posY;
	public float width;
	public float height;
	public boolean selected;
	public boolean dragging;
	public int colIndex;
	public int rowIndex;
	public String label;
	
	/**
	 * A new tag starts unselected and not dragging, with position and size at zero.
	 */
	public TagItem(TaglistPanel panel, String label, int rowIndex, int colIndex) {
		this.panel = panel;
		this.selected = false;
		this.dragging = false;
		this.label = label;
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
	}
}
