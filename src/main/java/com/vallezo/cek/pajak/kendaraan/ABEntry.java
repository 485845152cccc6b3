package com.vallezo.cek.pajak.kendaraan;

/**
 * One row of MainActivity's list: its name, its subtitle (phoneNo) and its drawable, or -1 for none.
 */
public class ABEntry {
	private final String name;
	private final String phoneNo;
	/**
	 * A drawable resource id; -1 stands for no picture, not a resource.
	 */
	private final int photoId;

	/**
	 * Values are kept as given; neither string is checked for null.
	 */
	public ABEntry(String name, String phoneNo, int photoId) {
		this.name = name;
		this.phoneNo = phoneNo;
		this.photoId = photoId;
	}

	public String getName() {
		return name;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public int getPhotoId() {
		return photoId;
	}
}
