/*
 * Holds one pet shown in a room: asset URL and version, level, shape level and ids. Every field is
 * a boxed or reference type, so a key missing from the payload leaves null, not 0.
 */
package com.jalvivo.uniya.network.basbean;

public final class RoomPetBean extends BaseDataBean {

	private String assetUrl;

	private String assetVersion;

	/**
	 * Integer, not int: assigning a null level to an int unboxes it and throws
	 * NullPointerException, so check for null first.
	 */
	private Integer level;

	private Long petId;

	private String petName;

	private Integer shapeLevel;

	/**
	 * upId, petId and userId are Long and may be null as well.
	 */
	private Long upId;

	private Long userId;

	public final String getAssetUrl() {
		return this.assetUrl;
	}

	public final String getAssetVersion() {
		return this.assetVersion;
	}

	public final Integer getLevel() {
		return this.level;
	}

	public final Long getPetId() {
		return this.petId;
	}

	public final String getPetName() {
		return this.petName;
	}

	public final Integer getShapeLevel() {
		return this.shapeLevel;
	}

	public final Long getUpId() {
		return this.upId;
	}

	public final Long getUserId() {
		return this.userId;
	}

	public final void setAssetUrl(String assetUrl) {
		this.assetUrl = assetUrl;
	}

	public final void setAssetVersion(String assetVersion) {
		this.assetVersion = assetVersion;
	}

	public final void setLevel(Integer level) {
		this.level = level;
	}

	public final void setPetId(Long petId) {
		this.petId = petId;
	}

	public final void setPetName(String petName) {
		this.petName = petName;
	}

	public final void setShapeLevel(Integer shapeLevel) {
		this.shapeLevel = shapeLevel;
	}

	public final void setUpId(Long upId) {
		this.upId = upId;
	}

	public final void setUserId(Long userId) {
		this.userId = userId;
	}
}
