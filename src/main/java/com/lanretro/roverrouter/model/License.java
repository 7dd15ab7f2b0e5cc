/*
 * Builds an app-side snapshot of a cloud license through fromCloud, copying seat counts, active
 * state, ids, license type and manifest. It then derives the remaining days and the end date,
 * giving an active SOS license the largest possible values. The private setters ignore null, so a
 * missing cloud value leaves the field default (0, false or null). A null cloud license yields an
 * object with every default, including a null end date.
 */
package com.lanretro.roverrouter.model;

import java.util.Date;

public class License {
    private static final String LicenseTypeSOS = "SOS";
    private int mInstalledCount = 0;
    private int mInstallLimit = 0;
    private int mRemainingDays = 0;
    private boolean mIsActive = false;
    private Date mEndDate = null;
    private String psn = null;
    private Boolean autoRenewal = false;
    private String mLicenseType = null;
    private String mManifest = null;
    private String mPartnerId = null;
    private String mPartnerUnitId = null;

    public static License fromCloud(final com.lanretro.rover.cloud.model.License cloudLicense) {
        final License result = new License();

        // If the cloud license is null, every field keeps its initial default.
        if (cloudLicense != null) {
            result.setInstalledCount(cloudLicense.getSeatsUsed());
            result.setInstallLimit(cloudLicense.getSeatLimit());
            result.setIsActive(cloudLicense.getActive());
            result.setPsn(cloudLicense.getLicensePsn());
            result.setPartnerId(cloudLicense.getPartnerId());
            result.setPartnerUnitId(cloudLicense.getPartnerUnitId());
            result.setAutoRenewal(cloudLicense.getAutoRenewal());
            result.setLicenseType(cloudLicense.getLicenseType());
            result.setManifest(cloudLicense.getManifest());

            // Must run after setLicenseType and setIsActive, because isSOSLicense and isActive
            // read those fields. For example, type "sos" that is active gives Integer.MAX_VALUE
            // days, while an inactive "SOS" license takes the cloud's remaining days.
            result.setRemainingDays(result.isSOSLicense() &&
                                    result.isActive() ? Integer.valueOf(Integer.MAX_VALUE) : cloudLicense.getRemainingDays());

            if (result.isSOSLicense() && result.isActive()) {
                result.setEndDate(Long.MAX_VALUE);
            } else {
                // A missing cloud end date is replaced by the current time, so the end date is
                // non-null whenever a cloud license was given.
                final Long endDate = cloudLicense.getEndDateInMillisecondsSinceEpoch();

                if (endDate == null) {
                    result.setEndDate(System.currentTimeMillis());
                } else {
                    result.setEndDate(endDate);
                }
            }
        }

        return result;
    }

    /**
     * Null leaves the current value in place, which after construction is the default 0.
     */
    private void setInstalledCount(final Integer installedCount) {
        if (installedCount != null) {
            mInstalledCount = installedCount.intValue();
        }
    }

    private void setInstallLimit(final Integer installLimit) {
        if (installLimit != null) {
            mInstallLimit = installLimit.intValue();
        }
    }

    private void setIsActive(final Boolean isActive) {
        if (isActive != null) {
            mIsActive = isActive.booleanValue();
        }
    }

    private void setRemainingDays(final Integer remainingDays) {
        if (remainingDays != null) {
            mRemainingDays = remainingDays.intValue();
        }
    }

    private void setEndDate(final Long endDateMSec) {
        if (endDateMSec != null) {
            // Equivalent to new Date(endDateMSec); a null argument leaves mEndDate unchanged.
            final Date endDate = new Date();
            endDate.setTime(endDateMSec.longValue());

            mEndDate = endDate;
        }
    }

    public int getInstalledCount() {
        return mInstalledCount;
    }

    public int getInstallLimit() {
        return mInstallLimit;
    }

    public int getRemainingDays() {
        return mRemainingDays;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public String getPsn() {
        return psn;
    }

    public Boolean getAutoRenewal() {
        // setAutoRenewal can store null; that is reported here as false.
        return autoRenewal == null ? Boolean.valueOf(false) : autoRenewal;
    }

    public void setPsn(final String psn) {
        this.psn = psn;
    }

    public void setAutoRenewal(final Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public void setLicenseType(final String licenseType) {
        mLicenseType = licenseType;
    }

    public String getLicenseType() {
        return mLicenseType;
    }

    public Boolean isSOSLicense() {
        // Compares ignoring case, so "sos" and "SOS" both match. A null type returns false,
        // because equalsIgnoreCase(null) is false.
        return LicenseTypeSOS.equalsIgnoreCase(getLicenseType());
    }

    public void setManifest(final String manifest) {
        mManifest = manifest;
    }

    public String getManifest() {
        return mManifest;
    }

    public void setPartnerId(final String id) {
        mPartnerId = id;
    }

    public String getPartnerId() {
        return mPartnerId;
    }

    public void setPartnerUnitId(final String id) {
        mPartnerUnitId = id;
    }

    public String getPartnerUnitId() {
        return mPartnerUnitId;
    }

    @Override
    public String toString() {
        // Partner id and partner unit id are not included in this text.
        final StringBuilder builder = new StringBuilder();
        builder.append("License{");
        builder.append("mInstalledCount=").append(mInstalledCount);
        builder.append(", mInstallLimit=").append(mInstallLimit);
        builder.append(", mRemainingDays=").append(mRemainingDays);
        builder.append(", mIsActive=").append(mIsActive);
        builder.append(", mEndDate=").append(mEndDate);
        builder.append(", psn='").append(psn).append('\'');
        builder.append(", autoRenewal=").append(autoRenewal);
        builder.append(", mLicenseType=").append(mLicenseType);
        builder.append(", mManifest=").append(mManifest);
        builder.append('}');

        return builder.toString();
    }
}
