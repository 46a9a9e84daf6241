/*
 * Holds the global company id and the fixed key names for the access token, employee number,
 * language id, uid and refresh token.
 */
package com.transsion.hulk.unifiedapproval.constant;

/**
 * 认证相关常量
 */
public class AuthConstant {

    /**
     * Private constructor blocks instantiation of this constants-only holder.
     */
    private AuthConstant() {
    }

    /**
     * Global CompanyId
     */
    public static final String COMPANY_ID = "100";
    /**
     * P-Auth，固定值
     */
    public static final String ACCESS_TOKEN = "P-Auth";
    /**
     * P-EmpNo，固定值
     */
    public static final String EMPLOYEE_NO = "P-EmpNo";
    /**
     * P-LangId，固定值
     */
    public static final String LANGUAGE_ID = "P-LangId";
    /**
     * x-uid，固定值
     */
    public static final String UID = "x-uid";
    /**
     * refresh，固定值
     */
    public static final String REFRESH_TOKEN = "refresh";
}
