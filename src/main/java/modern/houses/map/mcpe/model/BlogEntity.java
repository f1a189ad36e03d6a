/*
 * Holds the configuration Gson parses from the fetched JSON; Gson matches keys to these field
 * names, and a missing key leaves its string null and activeAds false.
 */
package modern.houses.map.mcpe.model;

public class BlogEntity {

	public String appPackageName, appImageUrl, banners, inters, bannersId, intersId, nativeId;
	public boolean activeAds;


	public String getAppImageUrl () { return appImageUrl; }
	public String getAppPackageName () { return appPackageName; }
	public boolean isActiveAds () { return activeAds; }
	public String getBanners () { return banners; }
	public String getInters () { return inters; }
	public String getBannersId () { return bannersId; }
	public String getIntersId () { return intersId; }
}
