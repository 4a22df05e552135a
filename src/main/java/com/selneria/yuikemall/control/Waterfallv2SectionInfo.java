/*
 * Tracks the bottom edge of every column in one section of a waterfall layout and finds where the
 * next cell, spanning one or more adjacent columns, can go. colsWidth holds each column's width
 * and colsBottomLine each column's current bottom y, all starting at sectionSpaceTop. A caller
 * asks getShortestCoInfo for a slot, places the cell, then calls updateBottomLine with its height;
 * backupColsBottomLine and setColsBottomLine let it snapshot and restore the bottoms.
 * getLastBottomLine gives the section's total height.
 */
package com.selneria.yuikemall.control;

import java.util.Arrays;

/**
 * 区块的列信息类
 * */
public class Waterfallv2SectionInfo {
	public static class Waterfallv2SectionColInfo {
		public int x;
		public int y;
		public int width;
		public int idx;
		public int idxlength;
		public Waterfallv2SectionColInfo(int x,int y,int width,int idx,int idxlength) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.idx = idx;
			this.idxlength = idxlength;
		}
	}
	/**
	 * Column widths as floats; the array passed to the constructor is kept as is, not copied.
	 */
	private final float[] colsWidth;
	private final int[] colsBottomLine;
	public final int leftSpace;
	public final int rightSpace;
	public final int sectionSpaceTop;
	public final int sectionSpaceBottom;

	/**
	 * 返回列底部坐标的一份备份
	 * */
	public int[] backupColsBottomLine() {
		// Returns a copy, so callers can change it without touching this section's state.
		int temps[] = new int[colsBottomLine.length];//防止迭代器操作产生对象
		System.arraycopy(colsBottomLine, 0, temps, 0, colsBottomLine.length);
		return temps;
	}
	/**
	 * 直接设置列底部坐标的backup
	 * */
	public void setColsBottomLine(int[] colsBottomLine) {
		// Loops over the argument's length: a shorter array leaves the remaining columns unchanged
		// and a longer one throws ArrayIndexOutOfBoundsException.
		for(int i=0;i<colsBottomLine.length;i++) {
			this.colsBottomLine[i] = colsBottomLine[i];
		}
	}
	

	/**
	 * 构造函数
	 * */
	public Waterfallv2SectionInfo(float[] totalWidthColsPath,int leftSpace, int rightSpace, int sectionSpaceTop,int sectionSpaceBottom) {
		this.colsWidth = totalWidthColsPath;
		
		this.leftSpace = leftSpace;
		this.rightSpace = rightSpace;
		this.sectionSpaceTop = sectionSpaceTop;
		this.sectionSpaceBottom = sectionSpaceBottom;
		
		colsBottomLine = new int[totalWidthColsPath.length];
		// Every column starts at the top spacing, so the first cell lands at y = sectionSpaceTop.
		for(int i=0;i<totalWidthColsPath.length;i++) colsBottomLine[i] = sectionSpaceTop;
	}
	
	/**
	 * Number of columns of the section.
	 */
	public int getColCount() {
		return colsBottomLine.length;
	}
	
	/**
	 * 重置所有底部坐标
	 * */
	public void resetColsBottomLine() {
		for(int i=0;i<colsBottomLine.length;i++) colsBottomLine[i] = sectionSpaceTop;
	}
	/**
	 * 取得列最大底部坐标
	 * */
	public int getLastBottomLine(boolean incBottomLine) {
		// Starting from 0 means a section with no columns reports 0, plus the bottom spacing if
		// requested.
		int maxLastLine = 0;
		for(int temp : colsBottomLine)
			if(temp>maxLastLine) maxLastLine = temp;
		if(incBottomLine) maxLastLine += sectionSpaceBottom;
		return maxLastLine;
	}
	/**
	 * 更新底部坐标
	 * */
	public void updateBottomLine(Waterfallv2SectionColInfo colinfo,int height) {
		// All spanned columns get the same bottom, the cell's top plus its height; e.g. a cell at
		// y 100 with height 250 over columns 1 and 2 sets both to 350.
		for(int i=0;i<colinfo.idxlength;i++) colsBottomLine[colinfo.idx+i] = colinfo.y + height;
	}
	/**
	 * 取底部最短坐标
	 * */
	public int getShortestCoInfoY() {
		int tempk = colsBottomLine.length <= 0 ? 0 : colsBottomLine[0];
		for(int temp : colsBottomLine)
			if(temp<tempk) tempk = temp;
		return tempk;
	}
	
	/**
	 * 取连续xcolcnt个底部坐标最短的一个
	 * */
	public Waterfallv2SectionColInfo getShortestCoInfo(int xcolcnt) {
		// The sorted copy supplies candidate y values, tried from the lowest upward with
		// duplicates skipped.
		int temps[] = new int[colsBottomLine.length];//防止迭代器操作产生对象
		System.arraycopy(colsBottomLine, 0, temps, 0, colsBottomLine.length);
		Arrays.sort(temps);
		int lasty = -1;
		for(int yk : temps) {
			if(yk == lasty) continue;
			else lasty = yk;
			float xo = leftSpace;
			// Slides a window of xcolcnt adjacent columns from the left; a window fits at yk when
			// none of its columns reach below yk, and the leftmost fit at the lowest yk wins.
			// Example: bottoms {300,120,200} with span 2 find no pair at 120, then at 200 columns
			// 1 and 2 fit, giving x = leftSpace + colsWidth[0].
			for(int i=0;i<colsBottomLine.length-(xcolcnt-1);i++) {
				boolean allok = true;
				float w = 0;
				for(int j=0;j<xcolcnt;j++) {
					if(colsBottomLine[i+j] > yk) {
						allok = false;//不行
						break;
					} else w += colsWidth[i+j];
				}
				if(allok) return new Waterfallv2SectionColInfo(Math.round(xo),yk,Math.round(w),i,xcolcnt);
				xo += colsWidth[i];
			}
		}
		// Reached when the span exceeds the column count, since no window of that size exists.
		return null;
	}
	

	/**
	 * 等分列的具体实现类
	 * */
	public static class Waterfallv2AverageSectionInfo extends Waterfallv2SectionInfo {
		/**
		 * 构造函数
		 * */
		public Waterfallv2AverageSectionInfo(int viewWidth,int colCnt,int leftSpace,int rightSpace, int sectionSpaceTop,int sectionSpaceBottom) {
			// Available width is the view width minus both side spaces, split evenly; e.g. (720 -
			// 20 - 20) / 2 gives two columns of 340.
			super(split(viewWidth - leftSpace - rightSpace,colCnt), leftSpace, rightSpace, sectionSpaceTop, sectionSpaceBottom);
		}
		/**
		 * 等分函数
		 * */
		private static float[] split(float totalWidth, int customCount) {
			float[] array = new float[customCount];
			for(int i=0;i<customCount;i++) array[i] = totalWidth / (float)customCount;
			return array;
		}
	}

}
