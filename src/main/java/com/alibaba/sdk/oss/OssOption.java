/*
 * Part of the in-tree OSS upload wrapper (com.alibaba.sdk.oss) around the served OSS SDK, written
 * from its callers.
 */
package com.alibaba.sdk.oss;

/**
 * Settings for {@link OssManager#init}: the STS credentials, the endpoint and bucket, and the upload
 * callback the OSS server calls after each upload with the business variables.
 */
public class OssOption {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * Lifetime of the STS credentials in seconds; 0 keeps the manager's default.
     */
    private long expirationTime;
    private String ossEndPoint;
    private String bucketName;
    private String businessName;
    private String businessType;
    private String callbackBody;
    private String callbackUrl;
    private String companyId;
    /**
     * Prefix of the file URL when the upload callback returns no CDN address.
     */
    private String fileUrl;
    private String attach;

    public OssOption() {
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public String getOssEndPoint() {
        return ossEndPoint;
    }

    public void setOssEndPoint(String ossEndPoint) {
        this.ossEndPoint = ossEndPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCallbackBody() {
        return callbackBody;
    }

    public void setCallbackBody(String callbackBody) {
        this.callbackBody = callbackBody;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }
}
