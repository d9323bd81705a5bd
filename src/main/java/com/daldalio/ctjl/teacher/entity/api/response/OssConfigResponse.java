/*
 * Holds the settings returned for object storage uploads: key pair, security token, bucket,
 * endpoint, region, callback body and URL, and expiration. Every field is a plain string, so
 * nothing here parses or checks the values.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 获取oss配置返回.
 */
@Data
public class OssConfigResponse implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable when compatible fields are added.
     */
    private static final long serialVersionUID = -4525197404071995160L;
    /**
     * 分配给网站或者应用的用来标识身份的字符串.
     */
    private String accessKeyId;

    /**
     * 分配给网站或者应用的用来保证安全性的密码，需要保密.
     */
    private String accessKeySecret;

    /**
     * 空间（Bucket）是OSS全局命名空间，相当于数据的容器，您可以在其中存储多个文件（Object）.
     */
    private String bucketName;
    private String businessName;
    /**
     * Callback的请求正文.
     */
    private String callbackBody;
    /**
     * Callback的URL.
     */
    private String callbackUrl;
    private String channel;
    /**
     * OSS服务外网访问域名.
     */
    private String endpoint;
    /**
     * 该授权的有效期限.
     */
    private String expiration;
    private String fileUrl;
    private String region;
    /**
     * Kept as a string beside the key pair and returned together with it.
     */
    private String securityToken;
    private String uuid;
    private String webCallbackBody;
}
