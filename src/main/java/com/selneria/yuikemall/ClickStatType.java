/*
 * Lists the click and browse-time stat types. Each has an event code, the map key its source value
 * is reported under, and the page group it belongs to.
 */
package com.selneria.yuikemall;

public enum ClickStatType {
	
	/**
	 * The first digit of each code follows the group order: 0 Global, 1 Activity, 2 Brand, 3
	 * Category, 4 Boutique, 5 Mine.
	 */
	GlobalPushClickCount(StatPageType.Global, "0000", "title"),
	GlobalProductClickCount(StatPageType.Global, "0001", "from"),
	GlobalBuyClickCount(StatPageType.Global, "0002", "from"),
	
	ActivityClickCount(StatPageType.Activity, "1000", "title"),
	ActivityBrowseTime(StatPageType.Activity, "1001", "title"),
	ActivityProductClickCount(StatPageType.Activity, "1002", "from"),
	ActivityBuyClickCount(StatPageType.Activity, "1003", "from"),
	
	BrandClickCount(StatPageType.Brand, "2000", "title"),
	BrandBrowseTime(StatPageType.Brand, "2001", "title"),
	BrandProductClickCount(StatPageType.Brand, "2002", "from"),
	BrandBuyClickCount(StatPageType.Brand, "2003", "from"),
	
	/**
	 * This entry reports its source under "titlev2" rather than "title".
	 */
	CategoryClickCount(StatPageType.Category, "3000", "titlev2"),
	CategoryBrowseTime(StatPageType.Category, "3001", "title"),
	CategoryProductClickCount(StatPageType.Category, "3002", "from"),
	CategoryBuyClickCount(StatPageType.Category, "3003", "from"),
	
	BoutiqueBrowseTime(StatPageType.Boutique, "4000", "title"),
	BoutiqueProductClickCount(StatPageType.Boutique, "4001", "from"),
	BoutiqueBuyClickCount(StatPageType.Boutique, "4002", "from"),
	
	MineBrandClickCount(StatPageType.Mine, "5000", "title"),
	MineBabyClickCount(StatPageType.Mine, "5001", "from"),
	MineBuyClickCount(StatPageType.Mine, "5002", "from")
	
	
	;

	/**
	 * Sent as the Umeng event id by the click reporters.
	 */
	public final String code;
	public final String paramKey;
	/**
	 * StatSource.reportClick asserts that this group equals its own page type.
	 */
	public final StatPageType group;
	ClickStatType(StatPageType type, String code, String paramKey) {
		this.code = code;
		this.paramKey = paramKey;
		this.group = type;
	}
}
