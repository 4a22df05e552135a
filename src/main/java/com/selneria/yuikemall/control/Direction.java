/*
 * Two-valued enum naming a horizontal direction: left or right.
 */
package com.selneria.yuikemall.control;

enum Direction {
	LEFT,
	RIGHT	
}
