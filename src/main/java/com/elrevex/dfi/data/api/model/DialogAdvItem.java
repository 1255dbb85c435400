/*
 * Holds one ad as Gson deserializes it: title and description texts, icon and banner image URLs,
 * button text, a link, the link's type and a package name. AdvDialog shows the texts and images
 * and picks its click action from linkType. A download link is fetched and installed. A market
 * intent launches the installed app or opens its store page. A market link launches the installed
 * app or else opens the link.
 */
package com.elrevex.dfi.data.api.model;

import com.google.gson.annotations.SerializedName;

public class DialogAdvItem {
	@SerializedName("title")
	public String title;

	@SerializedName("desc")
	public String desc;

	@SerializedName("banner_image")
	public String bannerUrl;

	@SerializedName("icon_image")
	public String iconUrl;


	@SerializedName("id")
	public int id;

	public enum LinkType{
			@SerializedName("market_intent")MARKET_INTENT, @SerializedName("download_link")DOWNLOAD_LINK, @SerializedName("market_link")MARKET_LINK
	}

	@SerializedName("download_text")
	public String downloadText;

	@SerializedName("link")
	public String link;

	/**
	 * Selects the branch of the switch in AdvDialog.onClick.
	 */
	@SerializedName("link_type")
	public DialogAdvItem.LinkType linkType;

	/**
	 * Checked for an installed app, which is launched in place of the store page or link.
	 */
	@SerializedName("package_name")
	public String packageName;

	public String getBannerUrl() {
		return bannerUrl;
	}

	public String getDesc() {
		return desc;
	}

	public String getDownloadText() {
		return downloadText;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getId() {
		return id;
	}

	public String getLink() {
		return link;
	}

	public DialogAdvItem.LinkType getLinkType() {
		return linkType;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getTitle() {
		return title;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDownloadText(String downloadText) {
		this.downloadText = downloadText;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLinkType(DialogAdvItem.LinkType linkType) {
		this.linkType = linkType;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
