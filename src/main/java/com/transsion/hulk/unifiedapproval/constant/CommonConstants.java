/*
 * Shared SDK constants: names of the core and proxy services, prefixes for local flow files and
 * their zip archives, a retry count and wait value, and Windows and Linux directories for start,
 * state and OneWorks files. It also holds an attachment size cap, the prefixes for appended file
 * content and a date-time pattern.
 */
package com.transsion.hulk.unifiedapproval.constant;

/**
 * All members are public static final primitives or strings, so the compiler inlines them into the
 * classes that use them; changing a value means recompiling those classes too.
 */
public class CommonConstants {

	/**
	 * 统一待核内核服务名称
	 */
	public static final String UNIFIED_APPROVAL_CORE_SERVICE = "UNIFIED-APPROVAL-CORE-SERVICE";

	/**
	 * 统一待核代理层服务名称
	 */
	public static final String PROCESS_TODO_SERVICE_NAME = "UNIFIED-APPROVAL-PROXY-SERVICE";
	/**
	 * 发起流程文件-命名前缀
	 */
	public static final String FLOW_START_LOCAL_FILE_NAME_PREFIX="flow_start_";
	/**
	 * TODO流程文件-命名前缀
	 */
	public static final String FLOW_STATE_LOCAL_FILE_NAME_PREFIX="todo_state_";
	/**
	 * OneWorks流程文件-命名前缀
	 */
	public static final String ONEWORKS_FLOW_STATE_LOCAL_FILE_NAME_PREFIX="oneworks_flow_start_";
	/**
	 * HTTP上传附件-命名前缀
	 */
	public static final String UPLOAD_LOCAL_FILE__NAME_PREFIX="_upload";
	/**
	 * flow_start_.zip文件名-命名前缀
	 */
	public static final String FLOW_START_ZIP_FILE_NAME_PREFIX="flow_start_zip";
	/**
	 * flow_state_.zip文件名-命名前缀
	 */
	public static final String FLOW_STATE_ZIP_FILE_NAME_PREFIX="flow_state_zip";
	/**
	 * oneworks_flow_start_.zip文件名-命名前缀
	 */
	public static final String ONEWORKS_FLOW_STATE_ZIP_FILE_NAME_PREFIX = "oneworks_flow_start_zip";
	/**
	 * 重试
	 */
	public static final int  TRY_GET_MAX = 4;
	
	/**
	 * Kept next to TRY_GET_MAX as the other retry setting; nothing in this class gives its unit,
	 * so 5000 takes its meaning from the code that reads it.
	 */
	public static final long  WAIT_TIME = 5000;
	/**
	 * 文件在windows上的存放路径
	 */
	public static final String WINDOW_FILE_PATH = "D:\\file\\flow\\start\\";
	/**
	 * 压缩包在windows上的存放路径
	 */
	public static final String WINDOW_ZIP_FILE_PATH = "D:\\zip\\flow\\start\\";
	/**
	 * 文件在Lunix上的存放路径
	 */
	public static final String LUNIX_FILE_PATH = "/home/trnuser/file/approval/flow/start/";  //linux系统下
	/**
	 * 压缩包在Lunix上的存放路径
	 */
	public static final String LUNIX_ZIP_FILE_PATH = "/home/trnuser/zip/approval/flow/start/";  //linux系统下
	/**
	 * 任务状态-文件在windows上的存放路径
	 */
	public static final String WINDOW_STATE_FILE_PATH = "D:\\file\\flow\\state\\";
	/**
	 * 任务状态-压缩包在windows上的存放路径
	 */
	public static final String WINDOW_STATE_ZIP_FILE_PATH = "D:\\zip\\flow\\state\\";
	/**
	 * 任务状态-文件在Lunix上的存放路径
	 */
	public static final String LUNIX_STATE_FILE_PATH = "/home/trnuser/file/approval/flow/state/";  //linux系统下
	/**
	 * 任务状态-压缩包在Lunix上的存放路径
	 */
	public static final String LUNIX_STATE_ZIP_FILE_PATH = "/home/trnuser/zip/approval/flow/state/";  //linux系统下
	/**
	 * OneWorks-文件在windows上的存放路径
	 */
	public static final String ONEWORKS_WINDOW_FILE_PATH = "D:\\file\\flow\\oneworks\\";
	/**
	 * OneWorks-压缩包在windows上的存放路径
	 */
	public static final String ONEWORKS_WINDOW_ZIP_FILE_PATH = "D:\\zip\\flow\\oneworks\\";
	/**
	 * OneWorks-文件在Lunix上的存放路径
	 */
	public static final String ONEWORKS_LUNIX_FILE_PATH = "/home/trnuser/file/approval/flow/oneworks/";  //linux系统下
	/**
	 * OneWorks-压缩包在Lunix上的存放路径
	 */
	public static final String ONEWORKS_LUNIX_ZIP_FILE_PATH = "/home/trnuser/zip/approval/flow/oneworks/";  //linux系统下
	/**
	 * 系统
	 */
	public static final String LUNIX = "linux";
	/**
	 * 系统
	 */
	public static final String WINDOWS = "windows";
	/**
	 * 附件大小  10M = 10240L kb
	 */
	public static final long FILE_SIZE = 10240L;
	/**
	 * 文件追加内容前缀
	 */
	public static final String FLOW_START_FILE_ADD_PREFIX = "-----flow_start-----";
	public static final String FLOW_STATE_FILE_ADD_PREFIX = "-----todo_state-----";
	/**
	 * Append prefix for OneWorks content, using the same oneworks_flow_start wording as the
	 * OneWorks file and zip name prefixes.
	 */
	public static final String ONEWORKS_FLOW_START_FILE_ADD_PREFIX = "-----oneworks_flow_start-----";

	/**
	 * 匹配的pattern
	 */
	public static final String PATTERN_DEFAULT = "yyyy-MM-dd HH:mm:ss";


}
