package unnamed;

/**
 * The types of the banner. 
 */
public enum BannerType {
	
	/**
	 * A 3D banner.
	 */
	THREED,
	
	/**
	 * A regular banner.
	 */
	REGULAR
}
