/*
 * Page groups shared by ClickStatType entries and StatSource instances.
 */
package com.selneria.yuikemall;

public enum StatPageType {
	
	Global,
	
	Activity,
	
	Brand,
	
	Category,
	
	Boutique,
	
	Mine,
	
	;

}
