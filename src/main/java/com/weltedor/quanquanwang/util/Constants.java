package com.weltedor.quanquanwang.util;

/**
 * 常量类
 */
public class Constants {

	//接口总路径
	public static final String BASE_URL = "https://www.mall.example/quanquanwang/app/";

	//登录接口
	public static final String LOGIN = BASE_URL+"member/login";
	//注册接口
	public static final String REGIST = BASE_URL+"member/regist";
	//获取短信验证码
	public static final String GetMesCode = BASE_URL+"member/getSmsCode";
	//推荐好友接口
	public static final String INVITECODE = BASE_URL+"personal/getInviteCode";
	//返回登录之后用户属性
	public static final String GETEMEMBERINFO = BASE_URL+"personal/getMemberInfo";
	//我的权益
	public static final String getGamInfo = BASE_URL+"personal/getGamInfo";
	//我的权益
	public static final String GETGAMINFO = BASE_URL+"personal/getGamInfo";
	//点赞/签到 获得积分
	public static final String GETROMOTE = BASE_URL+"personal/getMemberRomote";
	//点赞/签到 获得积分
	public static final String getMemberRomote = BASE_URL+"personal/getMemberRomote";
	//我的权益 点赞/签到介绍 出现记录列表供用户查看
	public static final String GETROMOTERECORD = BASE_URL+"personal/getMemberRomoteRecord";
	//获取会员QD记录
	public static final String getMemberQDRomoteRecord = BASE_URL+"personal/getMemberQDRomoteRecord";
	//我的点赞/签到
	public static final String MEMBERPOOMOTE = BASE_URL+"personal/getMemberPromote";
	//修改密码
	public static final String CHANGEPWD = BASE_URL+"personal/changePassword";
	//获取忘记密码验证码
	public static final String SENDPWDCODE = BASE_URL+"member/getSendPasswordCode";
	//设置新密码
	public static final String SETNEWPWD = BASE_URL+"member/setNewpassword";
	//设置支付密码
	public static final String SETPAYPWD = BASE_URL+"personal/SetPaymentPassword";
	//修改支付密码
	public static final String CHANGEPAYPWD = BASE_URL+"personal/changePayPassword";
	//获取忘记支付密码随机码
	public static final String GETSENDPAYPWD = BASE_URL+"member/getSendPayPasswordCode";
	//校验忘记支付密码随机码
	public static final String FINDPAYPWD = BASE_URL+"personal/retrievePayPass";
	//获取找回支付密码验证码
	public static final String RETRIEVEPAYPWD = BASE_URL+"personal/getRetrievePayPassCode";
	//获取修改手机号验证码
	public static final String GETCHAGETELSMSCODE = BASE_URL+"personal/getChangeTelSmsCode";
	//校验修改手机号验证码
	public static final String VALIDATESMSCODE = BASE_URL+"personal/validateSMSCode";
	//修改手机号
	public static final String CHANGEMEMBERTEL = BASE_URL+"personal/changeMemberTel";
	//获取店铺资质
	public static final String GETSHOPZIZHI = BASE_URL+"shop/getShopZiZHi";
	//修改店铺资质
	public static final String UPDATESHOPZIZHI = BASE_URL+"shop/updateShopZiZhi";
	//身份证正反面路径
	public static final String IDENTIFYFRONTBACK = BASE_URL+"shop/identityFrontBact";
	//营业执照正反面路径
	public static final String BUSSLICENSEPIC = BASE_URL+"shop/bussLicensePicPath";
	//我的余额
	public static final String GETWALLET = BASE_URL+"personal/getMemberWallet";
	//余额充值
	public static final String RECHARGE = BASE_URL+"personal/memberRecharge";
	//提交提现申请
	public static final String MYWITHDRAW = BASE_URL+"personal/submitWithdraw";
	//提交云钻提现申请
	public static final String submitWithdraw = BASE_URL+"personal/submitWithdraw   ";
	
	//获取余额提现手续费
	public static final String getYuEWithdrawFee = BASE_URL+"personal/getYuEWithdrawFee   ";
	//云钻提现
	public static final String hongbaoWithdraw = BASE_URL+"personal/hongbaoWithdraw   ";
	//获取打赏红包余额
	public static final String HONGBAOYUE = BASE_URL+"personal/getHongbaoYuE";
	//获取银行列表
	public static final String getOpenBankInfo = BASE_URL+"shop/getOpenBankInfo";
	//获取钻石手续费
	public static final String HONGBAOWITHDRAWFREE = BASE_URL+"personal/getHongbaoWithdrawFee";
	//获取钻石手续费
	public static final String getHongbaoWithdrawFee = BASE_URL+"personal/getHongbaoWithdrawFee";
	//获取打赏红包账户记录
	public static final String HONGBAORECORD= BASE_URL+"personal/getHongbaoRecord";
	//提出云钻
	public static final String HONGBAOWITHDRAW = BASE_URL+"personal/hongbaoWithdraw";
	//云钻兑换积分
	public static final String EXCHANGEHONGBAO = BASE_URL+"personal/romoteExchangeHongbao";
	//云钻兑换积分
	public static final String romoteExchangeHongbao = BASE_URL+"personal/romoteExchangeHongbao";
	//获取云钻兑换积分的比例
	public static final String GETSCORE = BASE_URL+"personal/getScoreAndRatio";
	//获取终身会员费用
	public static final String GETZHONGSHENVIP = BASE_URL+"personal/getZhongshenVipFee";
	//钻币兑换乐豆
	public static final String EXCHANGELEDOU = BASE_URL+"personal/exchangeLedou";
	//会员升级
	public static final String UPVIP = BASE_URL+"personal/memberUpVip";
	//获取粉丝
	public static final String MEMBERCOLLECT = BASE_URL+"personal/getMemberCollect";
	//获取足迹
	public static final String GETFOOT = BASE_URL+"personal/getMemberFoot";
	//删除足迹
	public static final String DELETEFOOT = BASE_URL+"personal/deleteMemberFoot";
	//我的关注整个列表删除
	public static final String DELETECOLLECT = BASE_URL+"personal/memberDeleteCollect";
	//获取帮助中心
	public static final String HELPCENTER = BASE_URL+"personal/appHelpCenter";
	//获取帮助详情
	public static final String HELPDETAILS = BASE_URL+"personal/helpDetail";
	//我的收货地址列表
	public static final String SHOUHUODIZHI = BASE_URL+"personal/getMemberAddress";
	//添加收货地址
	public static final String ADDADDRESS = BASE_URL+"personal/addMemberAddress";
	//添加修改地址
	public static final String UPDATEADDRESS = BASE_URL+"personal/updateMemberAddress";
	//删除收货地址
	public static final String DELADDRESS = BASE_URL+"personal/delMemberAddress";
	//设置默认收货地址
	public static final String SETDEFULTADDRESS = BASE_URL+"personal/setDefaultAddress";
	//返回默认收货地址
	public static final String getDefaultAddress = BASE_URL+"personal/getDefaultAddress";
	//获取会员及店铺优惠信息
	public static final String getMemberAndShopPrefer = BASE_URL+"pay/getMemberAndShopPrefer";
	//获取用户收货地址
	public static final String getMemberAddress = BASE_URL+"personal/getMemberAddress";
	//我的积分账户记录
	public static final String GETACCOUNTRECORD = BASE_URL+"personal/getMemberAccountRecord";
	//获取我的评价
	public static final String MEMBERCOMMENTS = BASE_URL+"personal/getMemberComments";
	//获取会员评价
	public static final String getMemberComent = BASE_URL+"personal/getMemberComent";
	//获取待评价商品
	public static final String NOTCOMMENTGOODS = BASE_URL+"personal/getMemberNotCommentGoods";
	//获取商家、订单等消息
	public static final String MEMBERMESSAGE = BASE_URL+"personal/getMemberMessage";
	//删除消息
	public static final String DELETEMEMBERMESSAGE = BASE_URL+"personal/memberDeleteMessage";
	//删除消息
	public static final String memberDeleteMessage = BASE_URL+"personal/memberDeleteMessage";
	//我的店铺
	public static final String MYSHOP = BASE_URL+"shop/getMyShop";
	//获取分享记录
	public static final String SHARERECORD = BASE_URL+"agent/getAgentShareRecord";
	//获取业绩
	public static final String YEJI = BASE_URL+"personal/getAgentAchievements";
	//经理人中心
	public static final String AGENTCENTER = BASE_URL+"agent/agentCenter";
	//校验协议是否同意
	public static final String CheckTheAgreement = BASE_URL+"agent/CheckTheAgreement";
	//申请区域经理人
	public static final String applyAreaAgent = BASE_URL+"agent/applyAreaAgent";
	//申请经理人
	public static final String toApplyAgent = BASE_URL+"agent/toApplyAgent";
	//获取会员资金类型
	public static final String MONEYTYPE = BASE_URL+"persontoApplyAgental/getMemberMoneyType";
	//获取首页分类
	public static final String GETINDEXCAT ="https://www.mall.example/quanquanwang/app/catagory/getIndexCat";
	//获取首页分类
	public static final String getIndexCat = BASE_URL+"catagory/getIndexCat";
	//提交充值的订单信息
	public static final String GETORDERINFO = BASE_URL+"order/getOrderInfo";
	//获取卡列表
	public static final String GETMEMBERCARDS = BASE_URL+"personal/getMemberCards";
	//解绑卡号
	public static final String UNBINDMEMBERCARD = BASE_URL+"personal/unbindMemberCard";
	//绑定会员卡号
	public static final String BINDMEMBERCARDS = BASE_URL+"personal/bindMemberCard";
	//绑定会员卡号
	public static final String bindMemberCard = BASE_URL+"personal/bindMemberCard";
	//获取绑定银行卡验证码
	public static final String BANDCARDSMSCODE = BASE_URL+"personal/getBandCardSmsCode";
	//获取绑定银行卡验证码
	public static final String getBandCardSmsCode = BASE_URL+"personal/getBandCardSmsCode";
	//绑卡接口
	public static final String BINDCARD = BASE_URL+"personal/bindMemberCard";
	//实名认证
	public static final String REALNAMEAUDIT = BASE_URL+"personal/toRealNameAudit";
	//实名认证
	public static final String SHIMINGRENZHENG = BASE_URL+"personal/realNameAudit";
	//收藏/关注店铺
	public static final String COLLECTSHOP = "https://www.mall.example/quanquanwang/app/shop/collectionOfShops";
	//收藏/关注店铺
	public static final String collectionOfShops = BASE_URL+"shop/collectionOfShops";
	//取消收藏店铺
	public static final String cancleCollectShop = BASE_URL+"shop/cancleCollectShop";
	//根据核销码获取订单
	public static final String GETORDERBYCHECKCODE = "https://www.mall.example/quanquanwang/app/pay/getOrderHeXiao";
	//店铺核销订单
	public static final String SHOPCHECKORDER = BASE_URL+"pay/checkOrder";
	//获取核销码
	public static final String getCheckCode = BASE_URL+"order/getCheckCode";
	//获取商品列表
	public static final String getGoodsList = BASE_URL+"main/getGoodsList";
	//购物车
	public static final String GOODSCART = BASE_URL+"pay/viewGoodsCarDetail";
	//购物车
	public static final String viewGoodsCarDetail = BASE_URL+"pay/viewGoodsCarDetail";
	//获取我的可用优惠信息
	public static final String GETPREFERS = BASE_URL+"pay/getShopPrefers";
	//获取会员在该店铺的优惠信息（有效期时间内的最大优惠金额类型）
	public static final String MYPREFERENDTIME = BASE_URL+"pay/getMyPreferEndTime";
	//删除购物车
	public static final String REMOVESHOPCAR = BASE_URL+"pay/removeFromShopCar";
	//删除购物车
	public static final String removeFromShopCar = BASE_URL+"pay/removeFromShopCar";
	//提交订单
	public static final String submitOrder = BASE_URL+"pay/submitOrder";
	//加入购物车
	public static final String ADDGOODCAR = BASE_URL+"pay/addGoodsCar";
	//加入购物车
	public static final String addGoodsCar = BASE_URL+"pay/addGoodsCar";
	//检验优惠券信息是否有效
	public static final String checkMemberPrefer = BASE_URL+"pay/checkMemberPrefer";
	//获取会员订单详情
	public static final String CONFIRM = BASE_URL+"order/getMemberOrderDetail";
	//获取会员订单详情
	public static final String GETORDERDETAIL = BASE_URL+"order/getMemberOrderDetail";
	//获取会员订单详情
	public static final String getMemberOrderDetail = BASE_URL+"order/getMemberOrderDetail";
	//获取店铺可用优惠信息
	public static final String GETSHOPPREFRES = BASE_URL+"pay/getShopPrefers";
	//获取店铺可用优惠信息
	public static final String getShopPrefers = BASE_URL+"pay/getShopPrefers";
	//提交认证信息
	public static final String SHOPJOINAPPLY = BASE_URL+"shop/shopJoinApply";
	//提交认证信息
	public static final String shopJoinApply = BASE_URL+"shop/shopJoinApply";
	//店主提交聚惠认证信息
	public static final String shopJoinJHApply = "https://www.mall.example/quanquanwang/app/shop/shopJoinJHApply";
	//获取融云token
	public static final String GETRONGYUNTOKEN = "https://www.mall.example/quanquanwang/app/rongCloud/getRongyunToken";
	//删除优惠
	public static final String SHOPDELETEPREFER = "https://www.mall.example/quanquanwang/app/pay/delPrefer";
	//不需要核销的添加商品到消费
	public static final String directPay = "https://www.mall.example/quanquanwang/app/pay/directPay";
	//商城首页布局
	public static final String getCatagorys = "https://www.mall.example/quanquanwang/app/catagory/getCatagorys";
	//获取商城店家
	public static final String getCatagoryShops = "https://www.mall.example/quanquanwang/app/catagory/getCatagoryShops";
	//支付接口
	public static final String orderPay = "https://www.mall.example/quanquanwang/app/pay/orderPay";
	//上传头像图片
	public static final String UPLOADPIC = "https://www.mall.example/quanquanwang/app/order/uploadPic";
	//修改个人信息
	public static final String UPDATEMEMBERINFO = "https://www.mall.example/quanquanwang/app/personal/updateMemberInfo";
	//修改微信号
	public static final String UPDATAWX = "https://www.mall.example/quanquanwang/app/personal/updateMemberWx";
	//修改微信号
	public static final String updateMemberWx = BASE_URL+"personal/updateMemberWx";
	//修改qq号
	public static final String UPDATAQQ = "https://www.mall.example/quanquanwang/app/personal/updateMemberQQ";
	//修改qq号
	public static final String updateMemberQQ = BASE_URL+"personal/updateMemberQQ";
	//第三方登录
	public static final String THIRDlOGIN = "https://www.mall.example/quanquanwang/app/member/thirdLogin";
	//删除订单
	public static final String DELORDER = "https://www.mall.example/quanquanwang/app/order/memberDeleteOrder";
	//删除订单
	public static final String memberDeleteOrder = BASE_URL+"order/memberDeleteOrder";
	//获取订单跟踪信息
	public static final String ORDERTRACES = "https://www.mall.example/quanquanwang/app/order/getOrderTraces";
	//确认收货
	public static final String memberQuerenGetOrder = "https://www.mall.example/quanquanwang/app/order/memberQuerenGetOrder";
	//收货页面的相关信息
	public static final String senderSetInfos = "https://www.mall.example/quanquanwang/app/order/senderSetInfos";
	//我的卖出——商家提交订单跟踪信息
	public static final String shipments = "https://www.mall.example/quanquanwang/app/order/shipments";
	//拒绝退款
	public static final String modifyOrderRefund = "https://www.mall.example/quanquanwang/app/order/modifyOrderRefund";
	//申请售后服务接口
	public static final String applyAfterService = "https://www.mall.example/quanquanwang/app/order/applyAfterService";
	//上传售后服务图片
	public static final String uploadPic = "https://www.mall.example/quanquanwang/app/order/uploadPic";
	//实名认证审核
	public static final String toRealNameAudit = "https://www.mall.example/quanquanwang/app/personal/toRealNameAudit";
	//获取积分详情首页信息
	public static final String getintegralDetail = "https://www.mall.example/quanquanwang/app/main/getintegralDetail";
	//获取首页广告
	public static final String getIndexTopAd = "https://www.mall.example/quanquanwang/app/main/getIndexTopAd";
	//获取首页广告
	public static final String getJifenIndexTopAd = "https://www.mall.example/quanquanwang/app/main/getJifenIndexTopAd";
	//积分首页特惠特惠
	public static final String getJifenTeHui = "https://www.mall.example/quanquanwang/app/main/getJifenTeHui";
	//获得首页滑动图片
	public static final String getIndexLunbo = "https://www.mall.example/quanquanwang/app/main/getIndexLunbo   ";
	//首页中间广告
	public static final String getIndexMidAd = "https://www.mall.example/quanquanwang/app/main/getIndexMidAd   ";
	//团购活动
	public static final String GROUP_ACTIVITYS = "https://www.mall.example/quanquanwang/app/main/groupActivitys";
	//团购活动
	public static final String groupActivitys = BASE_URL+"main/groupActivitys";
	//城市服务
	public static final String cityService = "https://www.mall.example/quanquanwang/app/main/cityService";
	//获取商品首页分类数据
	public static final String getCatGoods = "https://www.mall.example/quanquanwang/app/main/getCatGoods";
	//查看商品详情
	public static final String getGoodsInfo = "https://www.mall.example/quanquanwang/app/main/getGoodsInfo";
	//分享推荐
	public static final String fenXiangUrl = "https://www.mall.example/quanquanwang/app/main/fenXiangUrl";
	//平台客服电话
	public static final String platformKeFu = "https://www.mall.example/quanquanwang/app/platform/platformKeFu";
	//获取平台协议
	public static final String getAppProtocol = "https://www.mall.example/quanquanwang/app/platform/getAppProtocol";
	//清空搜索记录
	public static final String cleanMemberSearch = "https://www.mall.example/quanquanwang/app/main/cleanMemberSearch";
	//首页分类搜索
	public static final String searchGoodsOrShops = "https://www.mall.example/quanquanwang/app/main/searchGoodsOrShops";
	//留言
	public static final String LIUYAN = "https://www.mall.example/quanquanwang/app/platform/memberLeaveMsg";
	//投诉
	public static final String TOUSU = "https://www.mall.example/quanquanwang/app/platform/memberTouSu";
	//获取优惠券信息
	public static final String getPreferential = "https://www.mall.example/quanquanwang/app/pay/getPreferential";
	//获取app备案号以及版权
	public static final String getAppCopyRight = "https://www.mall.example/quanquanwang/app/platform/getAppCopyRight";
	//获取公告
	public static final String NOTICES = "https://www.mall.example/quanquanwang/app/main/getNotices";
	//获取公告
	public static final String getNotices = BASE_URL+"main/getNotices";
	//获取跑马灯信息
	public static final String getPlatmerchantNotice = "https://www.mall.example/quanquanwang/app/platform/getPlatmerchantNotice";
	//获取协议
	public static final String getXieyi = "https://www.mall.example/quanquanwang/app/main/getXieyi";
	//商城获取banner图片
	public static final String GETADLOCATIONS = "https://www.mall.example/quanquanwang/app/shop/getAdLocations";
	//历史搜索
	public static final String getMemberSearch = "https://www.mall.example/quanquanwang/app/main/getMemberSearch";
	//保存选中的城市信息
	public static final String saveCityName = "https://www.mall.example/quanquanwang/app/main/saveCityName";
	//获取商品配图
	public static final String getShopPic = "https://www.mall.example/quanquanwang/app/shop/getShopPic";
	//添加商品图片
	public static final String shopAddPhoto = "https://www.mall.example/quanquanwang/app/shop/shopAddPhoto";
	//删除商品图片
	public static final String shopDeletePhoto = "https://www.mall.example/quanquanwang/app/shop/shopDeletePhoto";
	//店铺相册图片
	public static final String ShopAlbumPic = BASE_URL+"shop/ShopAlbumPic";
	//修改店铺商品
	public static final String UPDATEGOODS = "https://www.mall.example/quanquanwang/app/goods/updateGoodsInTheShop";
	//获取默认推荐人
	public static final String getDefaultInvitCode = "https://www.mall.example/quanquanwang/app/main/getDefaultInvitCode   ";
	//热搜标签
	public static final String getShopTags = "https://www.mall.example/quanquanwang/app/main/getShopTags";
	//购物成功标签
	public static final String shoppingSuccessTags = BASE_URL+"main/shoppingSuccessTags";
	//获取所有红包信息
	public static final String getjhOrderRecord = "https://www.mall.example/quanquanwang/app/personal/getjhOrderRecord";
	//查看聚惠单个红包信息
	public static final String getjhOrderInfo = "https://www.mall.example/quanquanwang/app/personal/getjhOrderInfo";
	//信息资讯
	public static final String newsInfo = "https://www.mall.example/quanquanwang/app/main/newsInfo";
	//第三方登录获取验证码
	public static final String getThirdLoginPhoneCode = "https://www.mall.example/quanquanwang/app/member/getThirdLoginPhoneCode";
	//第三方登录绑定手机号
	public static final String bindTelAfterThirdLogin = "https://www.mall.example/quanquanwang/app/member/bindTelAfterThirdLogin";
	//第三方登录获取绑定手机号
	public static final String getBDthirdLogin = "https://www.mall.example/quanquanwang/app/member/getBDthirdLogin";
	//商品评论接口
	public static final String pingjiaGoods = "https://www.mall.example/quanquanwang/app/order/pingjiaGoods";
	//资讯评论接口
	public static final String getCommentiInfo ="https://www.mall.example/quanquanwang/app/main/getCommentiInfo";
	//获取商品评论
	public static final String getCommodityComment = BASE_URL+"main/getCommodityComment";
	//查看活动详情
	public static final String getActivityInfos = "https://www.mall.example/quanquanwang/app/goods/getActivityInfos";
	//查看活动信息
	public static final String getActivityInfo = BASE_URL+"goods/getActivityInfo";
	//我的已加入店铺
	public static final String GETMEMBERSHOP= "https://www.mall.example/quanquanwang/app/shop/getMemberShop";
	//状态栏
	public static final String SHOPWEALTHSCORE = "https://www.mall.example/quanquanwang/app/shop/getShopWealthScore";
	//前台修改上架
	public static final String UPGOODSSTATUS= "https://www.mall.example/quanquanwang/app/shop/upGoodsStatus";
	//前台修改下架
	public static final String DOWNGOODSSTATUS= "https://www.mall.example/quanquanwang/app/shop/downGoodsStatus";
	//删除活动
	public static final String DELTEAMACTORS="https://www.mall.example/quanquanwang/app/shop/delShopActivity";
	//手动终止活动
	public static final String ENDTEAMACTORS ="https://www.mall.example/quanquanwang/app/shop/endShopActivity";
	//查看活动
	public static final String GETSHOPACTIVITY ="https://www.mall.example/quanquanwang/app/shop/getShopActivitys";
	//查看活动
	public static final String GETSHOPACTIVITYS = BASE_URL+"shop/getShopActivitys";
	//获取活动详细
	public static final String getActivityDetail ="https://www.mall.example/quanquanwang/app/goods/getActivityDetail";
	//获取评论信息
	public static final String getActivityComment ="https://www.mall.example/quanquanwang/app/goods/getActivityComment";
	//用户收藏当前店铺的商品
	public static final String memberCollectGoods ="https://www.mall.example/quanquanwang/app/goods/memberCollectGoods";
	//添加商品
	public static final String goodsAdd ="https://www.mall.example/quanquanwang/app/shop/goodsAdd";
	//修改商品
	public static final String goodsEdit ="https://www.mall.example/quanquanwang/app/shop/goodsEdit";
	//会员订单
	public static final String getMemberOrder = "https://www.mall.example/quanquanwang/app/order/getMemberOrder";
	//会员订单数量
	public static final String getMemberOrderCount = BASE_URL+"order/getMemberOrderCount";
	//会员取消订单
	public static final String memberCancleOrder = "https://www.mall.example/quanquanwang/app/order/memberCancleOrder";
	//获取未读消息分类
	public static final String UNREADMESSAGENUM= "https://www.mall.example/quanquanwang/app/personal/getUnReadMessageNum";
	//快递追踪信息
	public static final String getOrderTraces = "https://www.mall.example/quanquanwang/app/order/getOrderTraces";
	//店铺概况
	public static final String GETSTATISTICS="https://www.mall.example/quanquanwang/app/shop/getStatistics";
	//删除商品
	public static final String DELGOODS ="https://www.mall.example/quanquanwang/app/shop/delGoods";
	//回填商品
	public static final String getGoodsBackfill ="https://www.mall.example/quanquanwang/app/shop/getGoodsBackfill";
	//获取分类商品
	public static final String getCatagoryGoods = "https://www.mall.example/quanquanwang/app/catagory/getCatagoryGoods";
	//获取积分活动商品详情
	public static final String getCatagoryGoodsCommodity = "https://www.mall.example/quanquanwang/app/main/getCatagoryGoodsCommodity   ";
	//搜索城市分类商品
	public static final String getSerachtyCity = "https://www.mall.example/quanquanwang/app/main/getSerachtyCity";
	//获取商品评论列表
	public static final String getGoodsComment = "https://www.mall.example/quanquanwang/app/main/getGoodsComment";
	//商品内评论详情信息
	public static final String getGoodsCommodityDeail = "https://www.mall.example/quanquanwang/app/main/getGoodsCommodityDeail";
	//公众号
	public static final String getQuanziNews = "https://www.mall.example/quanquanwang/app/main/getQuanziNews";
	//主商城-商品列表-通过二級分類
	public static final String getProsBySubCatId = "https://www.mall.example/quanquanwang/app/catagory/getProsBySubCatId";
	//主商城-获取推荐店铺
	public static final String recommendShops = "https://www.mall.example/quanquanwang/app/main/recommendShops";
	//主商城-获取推荐商品
	public static final String recommendGoodss = "https://www.mall.example/quanquanwang/app/main/recommendGoodss";
	//主商城-首页猜你喜欢
	public static final String indexYouLike = "https://www.mall.example/quanquanwang/app/main/indexYouLike";
	//获取订单详情
	public static final String getOrderInfo = "https://www.mall.example/quanquanwang/app/order/getOrderInfo";
	//商户后台获取 商城商品列表
	public static final String getCKGoodsList = "https://www.mall.example/quanquanwang/app/main/getCKGoodsList";
	//获取积分订单页面订单详情记录
	public static final String getCKOrderDetial = "https://www.mall.example/quanquanwang/app/personal/getCKOrderDetial";
	//获取店铺数据
	public static final String getShopAndGoods = "https://www.mall.example/quanquanwang/app/main/getShopAndGoods";
	//获取订单倒计时
	public static final String getOrderLastTime = "https://www.mall.example/quanquanwang/app/order/getOrderLastTime";
	//中央广告获取
	public static final String indexAgent = "https://www.mall.example/quanquanwang/app/main/indexAgent";
	//获取商品详情
	public static final String getGoodsDetail = "https://www.mall.example/quanquanwang/app/main/getGoodsDetail";
	//获取行业
	public static final String GETINDUSTRY = "https://www.mall.example/quanquanwang/app/shop/getIndustry";
	//订单页面删除
	public static final String shopDeleteOrder = "https://www.mall.example/quanquanwang/app/order/shopDeleteOrder";
	//店铺售后
	public static final String shopAfterSale = BASE_URL+"shop/shopAfterSale";
	//审核退款订单
	public static final String auditRefundOrder = BASE_URL+"shop/auditRefundOrder";
	//店铺订单列表
	public static final String getShopOrderList = BASE_URL+"shop/getOrderList";
	//上传广告图片
	public static final String UPLOADADPIC = "https://www.mall.example/quanquanwang/app/shop/uploadAdPic";
	//查看广告店铺状态
	public static final String getShopApplyInfos = "https://www.mall.example/quanquanwang/app/shop/getShopApplyInfos";
	//提交广告店铺申请
	public static final String SHOPAPPLYAD = "https://www.mall.example/quanquanwang/app/shop/shopApplyAd";
	//投诉商家
	public static final String touSuShop = "https://www.mall.example/quanquanwang/app/shop/touSuShop";
	//店主获取店铺头像图片
	public static final String SHOPJPICPATH  = "https://www.mall.example/quanquanwang/app/shop/shopPicPathPic";
	//店主修改昵称头像
	public static final String UPDATAGETSHOPINFO  = "https://www.mall.example/quanquanwang/app/shop/updateShopInfo";
	//获取收款二维码
	public static final String getShopChargeQrcode="https://www.mall.example/quanquanwang/app/shop/getShopChargeQrcode";
	//获取店铺好友列表
	public static final String GETSHOPFRIENDLSIT = "https://www.mall.example/quanquanwang/app/shop/getShopFriendList";

	//返回订单根据商品id的不同
	public static final String GETSHOPORDERDETAILS = "https://www.mall.example/quanquanwang/app/order/getShopOrderDetail";
	//返回订单根据商品id的不同
	public static final String getShopOrderDetail = BASE_URL+"order/getShopOrderDetail";
	//获取优惠记录
	public static final String MYPREFER = "https://www.mall.example/quanquanwang/app/pay/getMyPrefer";

}
