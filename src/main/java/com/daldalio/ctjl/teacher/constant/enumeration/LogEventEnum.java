/*
 * Defines a fixed catalogue of user actions that can be logged. Each action carries a function
 * code with its display label, an operation code with its display label, and the numeric code of
 * the user type it belongs to. Callers pick a constant and read its five values through the
 * getters; nothing is computed or looked up inside the type. Teacher actions are listed first and
 * parent actions after them, with each group clustered by function code.
 */
package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * An operation code alone does not identify an event: "bianji_tigan" appears under "luti",
 * "zujuan", "cuoti_guanli" and "p_luti". Readers of these values need at least the function and
 * operation together, and sometimes the user type as well.
 */
public enum LogEventEnum {
    /**
     * Every constant's first two arguments repeat the code and label of its group. The teacher
     * "luti" group is spread over this block and over two more entries further down, after the
     * launch-page entry.
     */
    luti_lu_cuoti("luti", "录题", "lu_cuoti", "点击录错题", UserTypeEnum.TEACHER.getCode()),
    luti_danti("luti", "录题", "danti", "拍单题", UserTypeEnum.TEACHER.getCode()),
    luti_zhengye("luti", "录题", "zhengye", "拍整页", UserTypeEnum.TEACHER.getCode()),
    luti_xiangce_danti("luti", "录题", "xiangce_danti", "相册拍单题", UserTypeEnum.TEACHER.getCode()),
    luti_xiangce_zhengye("luti", "录题", "xiangce_zhengye", "相册拍整页", UserTypeEnum.TEACHER.getCode()),
    luti_xiazai("luti", "录题", "xiazai", "下载拍题页", UserTypeEnum.TEACHER.getCode()),
    luti_bianji_cuoti("luti", "录题", "bianji_cuoti", "编辑错题后保存次数", UserTypeEnum.TEACHER.getCode()),
    luti_bianji_yuantu("luti", "录题", "bianji_yuantu", "编辑题目图片后保存", UserTypeEnum.TEACHER.getCode()),
    luti_bianji_tigan("luti", "录题", "bianji_tigan", "编辑题干内容后保存", UserTypeEnum.TEACHER.getCode()),
    luti_bianji_daan("luti", "录题", "bianji_daan", "编辑题目答案后保存", UserTypeEnum.TEACHER.getCode()),
    luti_bianji_jiexi("luti", "录题", "bianji_jiexi", "编辑题目解析后保存", UserTypeEnum.TEACHER.getCode()),
    luti_shou_dong("luti", "录题", "shou_dong", "手动关联知识点后确认", UserTypeEnum.TEACHER.getCode()),
    luti_guanlian_zhishidian("luti", "录题", "guanlian_zhishidian", "关联知识点后确认", UserTypeEnum.TEACHER.getCode()),
    luti_luru_chenggong("luti", "录题", "luru_chenggong", "选择学生后确定", UserTypeEnum.TEACHER.getCode()),
    /**
     * The "zujuan" entries reuse the editing operation codes of "luti" (bianji_tigan, bianji_daan,
     * bianji_jiexi), so only the function code separates them.
     */
    zujuan_cuoti_zujuan("zujuan", "组卷", "cuoti_zujuan", "点击错题组卷", UserTypeEnum.TEACHER.getCode()),
    zujuan_bianji_tigan("zujuan", "组卷", "bianji_tigan", "编辑题干内容后保存", UserTypeEnum.TEACHER.getCode()),
    zujuan_bianji_daan("zujuan", "组卷", "bianji_daan", "编辑题目答案后保存", UserTypeEnum.TEACHER.getCode()),
    zujuan_bianji_jiexi("zujuan", "组卷", "bianji_jiexi", "编辑题目解析后保存", UserTypeEnum.TEACHER.getCode()),
    zujuan_xuanti_shoudong("zujuan", "组卷", "xuanti_shoudong", "选题时手动关联知识点后确认", UserTypeEnum.TEACHER.getCode()),
    zujuan_xuanti_zhishidian("zujuan", "组卷", "xuanti_zhishidian", "选题时关联知识点后确认", UserTypeEnum.TEACHER.getCode()),
    zujuan_zujuan_shoudong("zujuan", "组卷", "zujuan_shoudong", "组卷时手动关联知识点后确认", UserTypeEnum.TEACHER.getCode()),
    zujuan_zujuan_zhishidian("zujuan", "组卷", "zujuan_zhishidian", "组卷时关联知识点后确认", UserTypeEnum.TEACHER.getCode()),
    zujuan_xiangsiti("zujuan", "组卷", "xiangsiti", "添加相似题", UserTypeEnum.TEACHER.getCode()),
    zujuan_wancheng_zujuan("zujuan", "组卷", "wancheng_zujuan", "完成并保存组卷", UserTypeEnum.TEACHER.getCode()),
    zujuan_fenxiang_PDF("zujuan", "组卷", "fenxiang_PDF", "分享PDF组卷", UserTypeEnum.TEACHER.getCode()),
    zujuan_fenxiang_Word("zujuan", "组卷", "fenxiang_Word", "分享Word组卷", UserTypeEnum.TEACHER.getCode()),
    cuoti_tongjifenxi_fenxiang_cuotiben("cuoti_tongjifenxi", "错题统计分析", "fenxiang_cuotiben", "分享学生错题本", UserTypeEnum.TEACHER.getCode()),
    cuoti_guanli_bianji_tigan("cuoti_guanli", "错题管理", "bianji_tigan", "编辑题干内容后保存", UserTypeEnum.TEACHER.getCode()),
    cuoti_guanli_bianji_daan("cuoti_guanli", "错题管理", "bianji_daan", "编辑题目答案后保存", UserTypeEnum.TEACHER.getCode()),
    cuoti_guanli_bianji_jiexi("cuoti_guanli", "错题管理", "bianji_jiexi", "编辑题目解析后保存", UserTypeEnum.TEACHER.getCode()),
    cuoti_guanli_shou_dong("cuoti_guanli", "错题管理", "shou_dong", "手动关联知识点后确认", UserTypeEnum.TEACHER.getCode()),
    cuoti_guanli_guanlian_zhishidian("cuoti_guanli", "错题管理", "guanlian_zhishidian", "关联知识点后确认", UserTypeEnum.TEACHER.getCode()),
    cuoti_guanli_guanlian_chenggong("cuoti_guanli", "错题管理", "guanlian_chenggong", "关联学生后保存", UserTypeEnum.TEACHER.getCode()),
    /**
     * The two invitation groups, "yaoqing_dangejiazhang" and "yaoqing_jiazhang", both use the
     * operation code "weixin_yaoqing"; again only the function code separates them.
     */
    yaoqing_dangejiazhang_weixin_yaoqing("yaoqing_dangejiazhang", "邀请单个家长", "weixin_yaoqing", "微信邀请", UserTypeEnum.TEACHER.getCode()),
    yaoqing_dangejiazhang_duanxin_yaoqing("yaoqing_dangejiazhang", "邀请单个家长", "duanxin_yaoqing", "短信邀请后确定", UserTypeEnum.TEACHER.getCode()),
    yaoqing_jiazhang_weixin_yaoqing("yaoqing_jiazhang", "邀请家长", "weixin_yaoqing", "微信邀请", UserTypeEnum.TEACHER.getCode()),
    yaoqing_tongshi_yaoqing_tongshi("yaoqing_tongshi", "邀请同事", "yaoqing_tongshi", "邀请同事", UserTypeEnum.TEACHER.getCode()),
    xinshou_jiaocheng_shipin_bofang("xinshou_jiaocheng", "新手教程", "shipin_bofang", "每个视频的点击", UserTypeEnum.TEACHER.getCode()),
    xinshou_jiaocheng_fenxiang_jiaocheng("xinshou_jiaocheng", "新手教程", "fenxiang_jiaocheng", "分享视频", UserTypeEnum.TEACHER.getCode()),
    wode_tucao("wode", "我的", "tucao", "我要吐槽", UserTypeEnum.TEACHER.getCode()),
    shijuan_guanli_fenxiang_PDF("shijuan_guanli", "学生错题试卷", "fenxiang_PDF", "预览试卷时分享PDF", UserTypeEnum.TEACHER.getCode()),
    shijuan_guanli_fenxiang_Word("shijuan_guanli", "学生错题试卷", "fenxiang_Word", "预览试卷时分享Word", UserTypeEnum.TEACHER.getCode()),
    /**
     * This teacher entry and app_qidongye_app_dakai_p below share the function "app_qidongye" and
     * the operation "app_dakai", as well as both labels. Only userType (the TEACHER code versus
     * the PARENTS code) distinguishes the two events.
     */
    app_qidongye_app_dakai("app_qidongye", "打开APP启动页次数", "app_dakai", "APP打开", UserTypeEnum.TEACHER.getCode()),

    luti_shili_paiti("luti", "录题", "shili_paiti", "示例拍题", UserTypeEnum.TEACHER.getCode()),
    luti_weifenpei_baocun("luti", "录题", "weifenpei_baocun", "未分配保存", UserTypeEnum.TEACHER.getCode()),
    cuotiye_luti_cuoti_luti("cuotiye_luti", "错题页录题", "cuoti_luti", "点击录题次数", UserTypeEnum.TEACHER.getCode()),

    /**
     * Parent entries start here. "app_qidongye" is the one parent group whose function code lacks
     * the "p_" prefix, and it shares that code with the teacher launch-page entry.
     */
    app_qidongye_app_dakai_p("app_qidongye", "打开APP启动页次数", "app_dakai", "APP打开", UserTypeEnum.PARENTS.getCode()),
    app_qidongye_app_xiaoxi("app_qidongye", "打开APP启动页次数", "app_xiaoxi", "消息点击", UserTypeEnum.PARENTS.getCode()),
    app_qidongye_app_saoyisao("app_qidongye", "打开APP启动页次数", "app_saoyisao", "扫一扫", UserTypeEnum.PARENTS.getCode()),
    app_qidongye_app_touxiang("app_qidongye", "打开APP启动页次数", "app_touxiang", "头像", UserTypeEnum.PARENTS.getCode()),

    /**
     * "p_luti" has the same label as the teacher "luti" group and many of the same operation
     * codes, plus bianji_jiarufuxi and bianji_jiarufuxitishi. Its function code and userType are
     * what set these parent events apart.
     */
    p_luti_lu_cuoti("p_luti", "录题", "lu_cuoti", "点击录错题", UserTypeEnum.PARENTS.getCode()),
    p_luti_danti("p_luti", "录题", "danti", "拍单题", UserTypeEnum.PARENTS.getCode()),
    p_luti_zhengye("p_luti", "录题", "zhengye", "拍整页", UserTypeEnum.PARENTS.getCode()),
    p_luti_xiangce_danti("p_luti", "录题", "xiangce_danti", "相册拍单题", UserTypeEnum.PARENTS.getCode()),
    p_luti_xiangce_zhengye("p_luti", "录题", "xiangce_zhengye", "相册拍整页", UserTypeEnum.PARENTS.getCode()),
    p_luti_xiazai("p_luti", "录题", "xiazai", "下载拍题页", UserTypeEnum.PARENTS.getCode()),
    p_luti_bianji_jiarufuxi("p_luti", "录题", "bianji_jiarufuxi", "编辑错题时加入复习计划", UserTypeEnum.PARENTS.getCode()),
    /**
     * Constant names do not always equal function plus operation: this name repeats "bianji",
     * while its operation is "bianji_jiarufuxitishi". Code that needs the stored values should
     * call the getters rather than derive them from name().
     */
    p_luti_bianji_bianji_jiarufuxitishi("p_luti", "录题", "bianji_jiarufuxitishi", "编辑页点击复习计划感叹号", UserTypeEnum.PARENTS.getCode()),
    p_luti_bianji_cuoti("p_luti", "录题", "bianji_cuoti", "编辑错题后保存次数", UserTypeEnum.PARENTS.getCode()),
    p_luti_bianji_yuantu("p_luti", "录题", "bianji_yuantu", "编辑题目图片后保存", UserTypeEnum.PARENTS.getCode()),
    p_luti_bianji_tigan("p_luti", "录题", "bianji_tigan", "编辑题干内容后保存", UserTypeEnum.PARENTS.getCode()),
    p_luti_bianji_daan("p_luti", "录题", "bianji_daan", "编辑题目答案后保存", UserTypeEnum.PARENTS.getCode()),
    p_luti_bianji_jiexi("p_luti", "录题", "bianji_jiexi", "编辑题目解析后保存", UserTypeEnum.PARENTS.getCode()),
    p_luti_shou_dong("p_luti", "录题", "shou_dong", "手动关联知识点后确认", UserTypeEnum.PARENTS.getCode()),
    p_luti_guanlian_zhishidian("p_luti", "录题", "guanlian_zhishidian", "关联知识点后确认", UserTypeEnum.PARENTS.getCode()),
    p_jinrifuxi_jinri_fuxi("p_jinrifuxi", "今日复习", "jinri_fuxi", "点击今日复习", UserTypeEnum.PARENTS.getCode()),
    p_jinrifuxi_fuxi_jiyiquxian("p_jinrifuxi", "今日复习", "fuxi_jiyiquxian", "点击记忆曲线介绍", UserTypeEnum.PARENTS.getCode()),
    p_jinrifuxi_fuxi_liebiaoshaixuan("p_jinrifuxi", "今日复习", "fuxi_liebiaoshaixuan", "筛选", UserTypeEnum.PARENTS.getCode()),
    p_jinrifuxi_fuxi_liebiaojiaru("p_jinrifuxi", "今日复习", "fuxi_liebiaojiaru", "从列表加入复习", UserTypeEnum.PARENTS.getCode()),
    p_jinrifuxi_fuxi_xiangqing("p_jinrifuxi", "今日复习", "fuxi_xiangqing", "进入题目详情", UserTypeEnum.PARENTS.getCode()),
    p_jinrifuxi_fuxi_xiangqingjiaru("p_jinrifuxi", "今日复习", "fuxi_xiangqingjiaru", "从题目详情加入复习", UserTypeEnum.PARENTS.getCode()),
    p_jinrifuxi_fuxi_yijianwancheng("p_jinrifuxi", "今日复习", "fuxi_yijianwancheng", "一键完成今日复习任务", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_shezhi("p_fuxijihua", "复习计划", "fuxi_shezhi", "点击复习计划设置", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_shezhibaocun("p_fuxijihua", "复习计划", "fuxi_shezhibaocun", "保存复习计划设置", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_shezhitishi("p_fuxijihua", "复习计划", "fuxi_shezhitishi", "复习计划设置提示", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_xiangshangfanye("p_fuxijihua", "复习计划", "fuxi_xiangshangfanye", "向上翻页", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_xiangxiafanye("p_fuxijihua", "复习计划", "fuxi_xiangxiafanye", "向下翻页", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_jinrujihua("p_fuxijihua", "复习计划", "fuxi_jinrujihua", "进入复习计划", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_dayin("p_fuxijihua", "复习计划", "fuxi_dayin", "生成打印文件", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_dayinfenxiangpdf("p_fuxijihua", "复习计划", "fuxi_dayinfenxiangpdf", "打印文件分享pdf", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_dayinfenxiangword("p_fuxijihua", "复习计划", "fuxi_dayinfenxiangword", "打印文件分享word", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_jinruxiangqing("p_fuxijihua", "复习计划", "fuxi_jinruxiangqing", "从复习计划进入详情", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_xiangqingfuxijilu("p_fuxijihua", "复习计划", "fuxi_xiangqingfuxijilu", "从详情页点击复习记录", UserTypeEnum.PARENTS.getCode()),
    p_fuxijihua_fuxi_huadongqiehuan("p_fuxijihua", "复习计划", "fuxi_huadongqiehuan", "滑动切换上一题下一题", UserTypeEnum.PARENTS.getCode()),
    /**
     * Same pattern: the name contains "fuxi_fuxi", but the operation code is
     * "fuxi_shangxiaqiehuan".
     */
    p_fuxijihua_fuxi_fuxi_shangxiaqiehuan("p_fuxijihua", "复习计划", "fuxi_shangxiaqiehuan", "点击切换上一题下一题", UserTypeEnum.PARENTS.getCode()),
    p_suishoulian_lijilianxi("p_suishoulian", "随手练", "lijilianxi", "点击立即练习", UserTypeEnum.PARENTS.getCode()),
    p_suishoulian_suishoulian_jieshao("p_suishoulian", "随手练", "suishoulian_jieshao", "点击随手练介绍", UserTypeEnum.PARENTS.getCode()),
    /**
     * In "p_wode" most operation codes carry a "wode_" prefix, so this operation is
     * "wode_gerenxinxi". The teacher "wode" group uses bare codes such as "tucao".
     */
    p_wode_wode_gerenxinxi("p_wode", "我的", "wode_gerenxinxi", "点击个人信息", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_tianxietuijianma("p_wode", "我的", "wode_tianxietuijianma", "填写推荐码", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_shijuan("p_wode", "我的", "wode_shijuan", "进入我的试卷", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_guanzhugongzhonghao("p_wode", "我的", "wode_guanzhugongzhonghao", "进入关注公众号", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_laoshi("p_wode", "我的", "wode_laoshi", "进入我的老师", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_tucao("p_wode", "我的", "wode_tucao", "进入我要吐槽", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_lianxikefu("p_wode", "我的", "wode_lianxikefu", "进入联系客服", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_tuijianhaoyou("p_wode", "我的", "wode_tuijianhaoyou", "推荐给好友", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_fenxiangtuijianma("p_wode", "我的", "wode_fenxiangtuijianma", "分享推荐码", UserTypeEnum.PARENTS.getCode()),
    p_wode_fenxiang_xiazaihaibao("p_wode", "我的", "fenxiang_xiazaihaibao", "下载海报", UserTypeEnum.PARENTS.getCode()),
    p_wode_fenxiang_haoyou("p_wode", "我的", "fenxiang_haoyou", "分享给好友", UserTypeEnum.PARENTS.getCode()),
    p_wode_fenxiang_pengyouquan("p_wode", "我的", "fenxiang_pengyouquan", "分享到朋友圈", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_shezhi("p_wode", "我的", "wode_shezhi", "设置", UserTypeEnum.PARENTS.getCode()),
    p_wode_wode_guanyu("p_wode", "我的", "wode_guanyu", "进入关于错题教练", UserTypeEnum.PARENTS.getCode()),
    p_wode_shezhi_qingchuhuancun("p_wode", "我的", "shezhi_qingchuhuancun", "清除缓存", UserTypeEnum.PARENTS.getCode()),
    p_wode_shezhi_tuichudenglu("p_wode", "我的", "shezhi_tuichudenglu", "退出登录", UserTypeEnum.PARENTS.getCode()),
    /**
     * The semicolon ends the constant list, so new constants go before it. Because ordinal()
     * follows declaration order, inserting a constant mid-list changes the ordinal of every later
     * constant.
     */
    p_wode_zhuxiao_zhanghao("p_wode", "我的", "zhuxiao_zhanghao", "注销账号", UserTypeEnum.PARENTS.getCode());

    /**
     * The group key, shared by all actions of one feature area. functionName holds its display
     * label, and that label can repeat across groups: "luti" and "p_luti" share one, as do "wode"
     * and "p_wode".
     */
    private final String function;
    private final String functionName;
    /**
     * The action code within its function. It is distinct only together with function, and for
     * "app_dakai" only together with userType as well.
     */
    private final String operation;
    private final String operationName;
    /**
     * Holds the int returned by UserTypeEnum.getCode() when each constant was created, not a
     * UserTypeEnum reference, so callers compare against codes. Only the TEACHER and PARENTS codes
     * occur here.
     */
    private final int userType;

    /**
     * Stores the arguments as given, without checks. Enum constructors run once per constant
     * during class initialization, which is when the UserTypeEnum codes are read.
     */
    LogEventEnum(String function, String functionName, String operation, String operationName, int userType) {
        this.function = function;
        this.functionName = functionName;
        this.operation = operation;
        this.operationName = operationName;
        this.userType = userType;
    }

    /**
     * Returns the group code, for example "p_luti" for p_luti_danti. Pair it with getOperation()
     * to identify an event.
     */
    public String getFunction() {
        return function;
    }

    public String getFunctionName() {
        return functionName;
    }

    /**
     * Returns the operation code as stored, which may differ from the tail of the constant name.
     */
    public String getOperation() {
        return operation;
    }

    public String getOperationName() {
        return operationName;
    }

    /**
     * Returns the numeric user-type code. For app_qidongye_app_dakai and app_qidongye_app_dakai_p,
     * this is the only one of the five values that differs.
     */
    public int getUserType() {
        return userType;
    }
}
