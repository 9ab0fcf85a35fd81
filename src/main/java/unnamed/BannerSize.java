package unnamed;

/**
 * Specifies the size of the banner.
 */
public enum BannerSize {
	
	/**
	 * Extra small banner size.
	 */
	XS,
	
	/**
	 * Small banner size.
	 */
	S,
	
	/**
	 * Medium banner size.
	 */
	M,
	
	/**
	 * Large banner size.
	 */
	L,
	
	/**
	 * Extra large banner size.
	 */
	XL
}
