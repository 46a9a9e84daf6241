/*
 * Serializable holder pairing a cached value with its modification time and an expiry; Lombok
 * @Data adds accessors, equals, hashCode and toString.
 */
package com.transsion.hulk.unifiedapproval.cache;

import java.io.Serializable;

import lombok.Data;

@Data
public class CacheEntity implements Serializable {
    private static final long serialVersionUID = 2594373766348228819L;
    private Object value;
    /** 修改时间 **/
    private long gmtModify;
    /** 过期时间 **/
    private int expire;

    public CacheEntity(Object value,long gmtModify,int expire){
        this.value = value;
        this.gmtModify = gmtModify;
        this.expire = expire;
    }
    /**
     * Leaves expire at the int default 0.
     */
    public CacheEntity(Object value,long gmtModify){
        this.value = value;
        this.gmtModify = gmtModify;
    }
}
