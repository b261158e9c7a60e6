/*
 * Holds the request-type codes as numeric strings, grouped by thousands. A request's code comes
 * back as the requestCode argument of RequestListener.onSuccess and onFailure, so one listener can
 * tell which request a result belongs to.
 */
package app.biz;

/**
 * 请求类型标识
 */
public final class RequestCodes {
    /**
     * 获取客户端配置信息
     */
    public static final String REQUEST_CODE_1000 = "1000";
    /**
     * ClientConfigBiz and ConfigBizV2 pass "1001" and "1002" as literal strings, so editing these
     * values does not change their requests.
     */
    public static final String REQUEST_CODE_1001 = "1001";
    public static final String REQUEST_CODE_1002 = "1002";
    /**
     * 1003 tags the version-update request in ConfigBiz.fetchUpdate.
     */
    public static final String REQUEST_CODE_1003 = "1003";
    public static final String REQUEST_CODE_1004 = "1004";
    
    public static final String REQUEST_CODE_2001 = "2001";
    public static final String REQUEST_CODE_2002= "2002";
    public static final String REQUEST_CODE_2003= "2003";
    public static final String REQUEST_CODE_2004 = "2004";
    /**
     * 2005 tags the balance request in BalanceBiz.
     */
    public static final String REQUEST_CODE_2005 = "2005";
    public static final String REQUEST_CODE_2006 = "2006";
    public static final String REQUEST_CODE_2007 = "2007";
    public static final String REQUEST_CODE_2008 = "2008";
    public static final String REQUEST_CODE_2009 = "2009";
    public static final String REQUEST_CODE_2010 = "2010";
    public static final String REQUEST_CODE_2011 = "2011";
    public static final String REQUEST_CODE_2012 = "2012";
    public static final String REQUEST_CODE_2013 = "2013";

    public static final String REQUEST_CODE_3005 = "3005";

    public static final String REQUEST_CODE_4001 = "4001";
    public static final String REQUEST_CODE_4002 = "4002";
    public static final String REQUEST_CODE_4003 = "4003";
    public static final String REQUEST_CODE_4004 = "4004";
    public static final String REQUEST_CODE_4005 = "4005";
    public static final String REQUEST_CODE_4006 = "4006";
    public static final String REQUEST_CODE_4007 = "4007";
    public static final String REQUEST_CODE_4008 = "4008";
    public static final String REQUEST_CODE_4009 = "4009";
}
