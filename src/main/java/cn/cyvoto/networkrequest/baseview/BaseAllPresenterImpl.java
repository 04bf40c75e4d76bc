/*
 * Presenter that turns each screen request into one HTTP POST and routes the parsed reply back to
 * the caller. Every public method except getPhone and endCard works the same way. It sends the
 * caller's map, or a fixed or empty map, through OkGoUtils.sendPost to one API constant, and an
 * MStringCallback parses the body into the given model class. The model reaches the caller's
 * BaseViewCallback only after checkcode accepts the reply's code. checkcode is the single shared
 * decision point: it returns true only for "0000", and otherwise may post an EventBus message,
 * clear the stored token and show a toast through the attached view. The only mutable state is
 * baseView, set by attachView and cleared by detachView, and checkcode reads it when a reply
 * arrives, so replies landing after detachView skip its toasts.
 */
package cn.cyvoto.networkrequest.baseview;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.PointConfig;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.httpbase.MStringCallback;
import cn.cyvoto.networkrequest.httpbase.OkGoUtils;
import cn.cyvoto.networkrequest.model.AccounData;
import cn.cyvoto.networkrequest.model.AccountDetailModel;
import cn.cyvoto.networkrequest.model.AccountModel;
import cn.cyvoto.networkrequest.model.AdjustModel;
import cn.cyvoto.networkrequest.model.AgentModel;
import cn.cyvoto.networkrequest.model.AgmentDownModel;
import cn.cyvoto.networkrequest.model.AppImageModel;
import cn.cyvoto.networkrequest.model.AppInfoModel;
import cn.cyvoto.networkrequest.model.BankBinModel;
import cn.cyvoto.networkrequest.model.BankModel;
import cn.cyvoto.networkrequest.model.BrandsDefaultModel;
import cn.cyvoto.networkrequest.model.BrandsListModel;
import cn.cyvoto.networkrequest.model.BusinessDetailModel;
import cn.cyvoto.networkrequest.model.BusinessEspanModel;
import cn.cyvoto.networkrequest.model.BusinessInfoModel;
import cn.cyvoto.networkrequest.model.CancelPermModel;
import cn.cyvoto.networkrequest.model.CardMakeAreaModel;
import cn.cyvoto.networkrequest.model.CardMakeModel;
import cn.cyvoto.networkrequest.model.ChannelModel;
import cn.cyvoto.networkrequest.model.CheckPhoneModel;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.DailyDdataModel;
import cn.cyvoto.networkrequest.model.DateListModel;
import cn.cyvoto.networkrequest.model.DateModel;
import cn.cyvoto.networkrequest.model.FreezeDetailModel;
import cn.cyvoto.networkrequest.model.GetTypesModel;
import cn.cyvoto.networkrequest.model.GoodsDetailModel;
import cn.cyvoto.networkrequest.model.HouseChooseModel;
import cn.cyvoto.networkrequest.model.HouseConfigModel;
import cn.cyvoto.networkrequest.model.HouseOrderMidel;
import cn.cyvoto.networkrequest.model.HuaboListModel;
import cn.cyvoto.networkrequest.model.HuiBaListModel;
import cn.cyvoto.networkrequest.model.ImgVerifModel;
import cn.cyvoto.networkrequest.model.InOroutModel;
import cn.cyvoto.networkrequest.model.IncomeBreakdownModel;
import cn.cyvoto.networkrequest.model.IncomeDetailModel;
import cn.cyvoto.networkrequest.model.IncomeFromModel;
import cn.cyvoto.networkrequest.model.IncomeNewModel;
import cn.cyvoto.networkrequest.model.IncomeTypeModel;
import cn.cyvoto.networkrequest.model.InviteListModel;
import cn.cyvoto.networkrequest.model.InviteModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.MacKucunModel;
import cn.cyvoto.networkrequest.model.MachineListModel;
import cn.cyvoto.networkrequest.model.MachineMangeModel;
import cn.cyvoto.networkrequest.model.MachineSnCodeModel;
import cn.cyvoto.networkrequest.model.MineUserModel;
import cn.cyvoto.networkrequest.model.ModelTypeModel;
import cn.cyvoto.networkrequest.model.MonthDataModel;
import cn.cyvoto.networkrequest.model.MsgListModel;
import cn.cyvoto.networkrequest.model.MsgModel;
import cn.cyvoto.networkrequest.model.MsgNewestModel;
import cn.cyvoto.networkrequest.model.MsgTypeModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;
import cn.cyvoto.networkrequest.model.MyDetailModel1;
import cn.cyvoto.networkrequest.model.MyDetailSlmpleModel;
import cn.cyvoto.networkrequest.model.NameMoudel;
import cn.cyvoto.networkrequest.model.OpenAgentList;
import cn.cyvoto.networkrequest.model.OpenBusListModel;
import cn.cyvoto.networkrequest.model.OperationData;
import cn.cyvoto.networkrequest.model.OperationData1;
import cn.cyvoto.networkrequest.model.PermConfModel;
import cn.cyvoto.networkrequest.model.PermRecordModel;
import cn.cyvoto.networkrequest.model.PermSnModel;
import cn.cyvoto.networkrequest.model.PinpaiModel;
import cn.cyvoto.networkrequest.model.PointIncomeModel;
import cn.cyvoto.networkrequest.model.PointModel;
import cn.cyvoto.networkrequest.model.PointTransListModel;
import cn.cyvoto.networkrequest.model.ProfitDetailModel;
import cn.cyvoto.networkrequest.model.PurchaseModel;
import cn.cyvoto.networkrequest.model.RankModel;
import cn.cyvoto.networkrequest.model.ReceiveAddressListModel;
import cn.cyvoto.networkrequest.model.RegisterModel;
import cn.cyvoto.networkrequest.model.RevenueAnalysisMoudel;
import cn.cyvoto.networkrequest.model.SettingStautsModel;
import cn.cyvoto.networkrequest.model.ShanYanModel;
import cn.cyvoto.networkrequest.model.StatisticAmountModel;
import cn.cyvoto.networkrequest.model.StatisticModel;
import cn.cyvoto.networkrequest.model.StatisticNumberpeopleModel;
import cn.cyvoto.networkrequest.model.TeamAgentModel;
import cn.cyvoto.networkrequest.model.TeamAmtModel;
import cn.cyvoto.networkrequest.model.TeamListModel;
import cn.cyvoto.networkrequest.model.TerminaMangerModel;
import cn.cyvoto.networkrequest.model.TerminalDateModel;
import cn.cyvoto.networkrequest.model.UpgradeBecordModel;
import cn.cyvoto.networkrequest.model.UpgradeList;
import cn.cyvoto.networkrequest.model.WithdrawalsAllModel;
import cn.cyvoto.networkrequest.model.WithdrawalsFailureModel;
import cn.cyvoto.networkrequest.model.WithdrawalsInModel;
import cn.cyvoto.networkrequest.model.WithdrawalsSuccessModel;
import cn.cyvoto.networkrequest.model.ZmTeamMonthDataModel;
import cn.cyvoto.networkrequest.model.ZmincomeDetailModel;
import cn.cyvoto.networkrequest.model.ZmincomeDetailModel1;
import cn.cyvoto.networkrequest.model.ZmincomeDetailModel3;
import cn.cyvoto.networkrequest.model.goodsOrders.GoodsDetailsModel;
import cn.cyvoto.networkrequest.model.goodsOrders.GoodsOrdersModel;
import cn.cyvoto.networkrequest.model.machine.MachineBuyListModel;
import cn.cyvoto.networkrequest.model.machine.PlaceOrderModel;
import cn.cyvoto.networkrequest.model.point.AliPayInfoModel;
import cn.cyvoto.networkrequest.model.point.PointDetailModel;
import cn.cyvoto.networkrequest.model.point.PointListModel;
import cn.cyvoto.networkrequest.model.point.PointOrderDetailModel;
import cn.cyvoto.networkrequest.model.point.PointOrderModel;

import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements BasePresenter for a BaseView. The only state is the view reference, so one presenter
 * can have many requests in flight at once, each finishing through its own anonymous callback with
 * no shared per-request data.
 */
public class BaseAllPresenterImpl implements BasePresenter<BaseView> {

    /**
     * The attached view, or null before attachView and after detachView. It is read at two
     * different moments: handed to each MStringCallback when a request is sent, and read again by
     * checkcode when that reply is handled, so the two can refer to different views if attachView
     * or detachView runs in between.
     */
    private BaseView baseView;

    @Override
    public void attachView(BaseView CoreBaseView) {
        // Replaces any earlier view without detaching it. The most recent view is used for all
        // later requests and also by checkcode for replies that are still pending from earlier
        // requests.
        baseView = CoreBaseView;
    }

    @Override
    public void detachView() {
        // Clearing the reference makes checkcode skip its toasts for replies that arrive
        // afterwards. Nothing here cancels requests already sent, so their BaseViewCallback
        // objects can still receive Success after the view is detached.
        baseView = null;
    }


    //判断接口调用成功与否
    private boolean checkcode(String Code, String Msg) {
        // Branch order is the rule here: the code is tested before the message, so a reply with
        // 88888888 or 99999999 takes the server-error path even if its msg is the login-expired
        // text, and only a code that is neither success nor server error reaches the message
        // checks. Code must not be null because equals is called on it; the message tests put the
        // constant first, so a null Msg falls to the last branch. Every branch except success and
        // "no newest message" shows a toast through baseView, but only while a view is attached;
        // after detachView the toast is skipped.
        if (Code.equals("0000")) { //成功
            // Only the exact string "0000" counts as success. Values such as "0", "00000" or "
            // 0000" fail every branch test above it, and each wrapper below then returns before
            // calling its caller's Success.
            return true;
        } else if (Code.equals("88888888") || Code.equals("99999999")) {   //服务器异常
            // Both this branch and the login-expired branch post event id 1006, so a subscriber
            // can tell them apart only by the string payload: "isServerError" here and "FailLogin"
            // below. The event is posted even when no view is attached.
            EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
            if (baseView != null) {
                baseView.showtoas(Msg);
            }

            return false;

        } else if ("登录过期,请重新登录!".equals(Msg)) {   //登录过期
            // The stored tokenId is overwritten with an empty string before the FailLogin event is
            // posted, so anything reacting to that event runs after the old token has been
            // replaced.
            BaseApp.mSpUtils.putString("tokenId", "");
            EventBusUtils.post(new EventMessage<>(1006, "FailLogin"));
            if (baseView != null) {
                baseView.showtoas(Msg);
            }
            // Example: code "1001" with the login-expired message fails both code tests, then
            // matches here. The token is cleared, FailLogin is posted, the message is toasted if a
            // view is attached, and the wrapper drops the reply.
            return false;
        } else if ("没有最新消息".equals(Msg)) {
            // Silent failure: code "1001" with this message produces no toast, no event and no
            // token change, and the calling wrapper returns without calling Success. A screen
            // waiting on Success therefore sees nothing at all for such a reply.
            return false;

        } else {
            // Catch-all failure, for example code "1001" with any other message. A null message
            // also ends up here, because the two message tests above call equals on the constant,
            // and it is passed to showtoas unchanged.
            if (baseView != null) {
                baseView.showtoas(Msg);
            }
            // Every failure branch returns false, so the wrappers' early return is the only effect
            // on the caller's own callback. Events and toasts are the only other visible result.
            return false;
        }
    }


    // 闪验
    public void getPhone(String appId,
                         String accessToken,
                         String telecom,
                         String timestamp,
                         String randoms,
                         String sign,
                         String version,
                         String device,
                         BaseViewCallback<ShanYanModel> homeImgBaseView) {
        // Stays null when telecom is none of the three carrier codes tested below, and that null
        // is then passed to sendPostSY unchanged.
        String url = null;
        // Built fresh on each call, so two getPhone calls in flight never share a parameter map.
        Map<String, Object> map = new HashMap<>();

        // Calling equals on telecom means telecom must not be null. The three comparisons are
        // exact and case-sensitive, so "cmcc" selects no endpoint and leaves url null.
        if (telecom.equals("CMCC")) {
            url = "https://api.253.com//open/flashsdk/mobile-query-m";
        } else if (telecom.equals("CUCC")) {
            url = "https://api.253.com//open/flashsdk/mobile-query-u";
        } else if (telecom.equals("CTCC")) {
            url = "https://api.253.com//open/flashsdk/mobile-query-t";
        }


        // All eight arguments go into the body unchanged under their own names. telecom is
        // included as well, even though it already chose the URL. Nothing here computes, checks or
        // reformats sign, timestamp or randoms.
        map.put("appId", appId);
        map.put("accessToken", accessToken);
        map.put("randoms", randoms);
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("telecom", telecom);
        map.put("version", version);
        map.put("device", device);

        // Uses sendPostSY instead of the sendPost that every other request uses. This callback
        // never calls checkcode, so for this request there is no 1006 event, no token clearing and
        // none of checkcode's toasts.
        OkGoUtils.sendPostSY(url, map, new MStringCallback<ShanYanModel>(ShanYanModel.class, baseView) {
            @Override
            public void onSuccess(Response<ShanYanModel> response) {
                // Success here is the integer 200000 in the parsed body, not checkcode's string
                // "0000". Any other value, for example 400001, goes to the else branch, and the
                // callback receives nothing.
                if (response.body().getCode() == 200000) {
                    homeImgBaseView.Success(response.body());
                } else {
                    // Shows response.message(), the response object's own message, rather than a
                    // message field from the parsed ShanYanModel. BaseAllPresenterImpl.this makes
                    // it read the presenter's current view at the moment the reply arrives.
                    BaseAllPresenterImpl.this.baseView.showtoas(response.message());
                }
            }
        });
    }

    //测试数据
    public void getceshhi(BaseViewCallback<AppImageModel> homeImgBaseView) {
        // Takes no caller input: the body always holds exactly the two fixed entries below. The
        // reply is parsed as AppImageModel, the same type the image requests that follow use.
        Map<String, Object> map = new HashMap<>();

        map.put("agentMobile", "13800000000");
        map.put("showName", "張三");

        // Posts to API.ceshi and gates the reply through checkcode like the map-driven requests.
        // Only the fixed body sets this method apart from getNewPicFun.
        OkGoUtils.sendPost(API.ceshi, map, new MStringCallback<AppImageModel>(AppImageModel.class, baseView) {
            @Override
            public void onSuccess(Response<AppImageModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取登录轮播图以及邀请注册图
    public void getNewPicFun(Map<String, Object> map,
                             BaseViewCallback<AppImageModel> homeImgBaseView) {
        // The caller's map is passed straight to sendPost for API.GETAPPIMAGE_CODE_URL. This
        // method adds no keys to it, so whatever the endpoint needs must already be in the map.
        OkGoUtils.sendPost(API.GETAPPIMAGE_CODE_URL, map, new MStringCallback<AppImageModel>(AppImageModel.class, baseView) {
            @Override
            public void onSuccess(Response<AppImageModel> response) {
                // The check has to come first. A reply that fails checkcode returns here, and the
                // caller gets no failure callback at all, only what checkcode itself shows or
                // posts.
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //闪屏
    public void GETFLASHPRICTURE(Map<String, Object> map,
                                 BaseViewCallback<AppImageModel> homeImgBaseView) {
        // Same AppImageModel reply type and flow as getNewPicFun. Only the endpoint constant,
        // API.GETFLASHPRICTURE, differs, so a screen can feed both into one callback type.
        OkGoUtils.sendPost(API.GETFLASHPRICTURE, map, new MStringCallback<AppImageModel>(AppImageModel.class, baseView) {
            @Override
            public void onSuccess(Response<AppImageModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //首页获取实时数据
    public void GETDATASTATISTICS(Map<String, Object> map,
                                  BaseViewCallback<StatisticModel> homeImgBaseView) {
        // Posts to API.STATISTICS and parses StatisticModel. homeData further down parses the same
        // model from API.ACHIEVEMENT, so a BaseViewCallback of StatisticModel fits either request.
        OkGoUtils.sendPost(API.STATISTICS, map, new MStringCallback<StatisticModel>(StatisticModel.class, baseView) {
            @Override
            public void onSuccess(Response<StatisticModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }


    //获取详情数据
    public void GETDETAIL(Map<String, Object> map,
                          BaseViewCallback<MyDetailModel> homeImgBaseView) {
        // Posts to API.DETAIL and maps the body into MyDetailModel. GETDETAIL1 hits the same
        // endpoint and differs only in the class the reply is parsed into.
        OkGoUtils.sendPost(API.DETAIL, map,
                new MStringCallback<MyDetailModel>(MyDetailModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<MyDetailModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }

                        homeImgBaseView.Success(response.body());
                    }
                });

    }
    //获取详情数据
    public void GETDETAIL1(Map<String, Object> map,
                          BaseViewCallback<MyDetailModel1> homeImgBaseView) {
        // Sends exactly the same request as GETDETAIL. Choosing this method changes only the
        // target class, MyDetailModel1, and with it the callback type the caller must supply.
        OkGoUtils.sendPost(API.DETAIL, map,
                new MStringCallback<MyDetailModel1>(MyDetailModel1.class, baseView) {
                    @Override
                    public void onSuccess(Response<MyDetailModel1> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }

                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //获取简单详情数据
    public void GETDETAILSIMPLE(Map<String, Object> map,
                                BaseViewCallback<MyDetailSlmpleModel> homeImgBaseView) {
        // API.DETAILSIMPLE is a separate constant from API.DETAIL, and the reply goes into its own
        // MyDetailSlmpleModel, so it cannot be handed to a GETDETAIL callback.
        OkGoUtils.sendPost(API.DETAILSIMPLE, map,
                new MStringCallback<MyDetailSlmpleModel>(MyDetailSlmpleModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<MyDetailSlmpleModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }

                        homeImgBaseView.Success(response.body());
                    }
                });
    }

    //用户修改详情
    public void GETMODIFY(Map<String, Object> map,
                          BaseViewCallback<MyDetailModel> homeImgBaseView) {
        // Posts to API.UPDATE but parses the reply as MyDetailModel, the same type GETDETAIL
        // returns. Success therefore receives a detail model rather than a bare code and message.
        OkGoUtils.sendPost(API.UPDATE, map,
                new MStringCallback<MyDetailModel>(MyDetailModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<MyDetailModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }

                        homeImgBaseView.Success(response.body());
                    }
                });
    }

    //获取app信息
    public void GETAPPINFO(Map<String, Object> map,
                           BaseViewCallback<AppInfoModel> homeImgBaseView) {
        // Like GETALLMODEL and unlike the other requests, the callback is built with the model
        // class only and no view. checkcode still reads the presenter's own view for its toasts.
        OkGoUtils.sendPost(API.APPINFO, map,
                new MStringCallback<AppInfoModel>(AppInfoModel.class) {
                    @Override
                    public void onSuccess(Response<AppInfoModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }

                        homeImgBaseView.Success(response.body());
                    }
                });
    }

    //设置极光开关
    public void GETTRIGGERJG(Map<String, Object> map,
                                                 BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts the caller's map to API.TRIGGERJG and expects only code and message back.
        // GETTRIGGERJGOPEN reads from a different endpoint into a different model.
        OkGoUtils.sendPost(API.TRIGGERJG, map,
                new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
                    @Override
                    public void onSuccess(Response<CodeAndMsg> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }

                        homeImgBaseView.Success(response.body());
                    }
                });
    }

    //查询极光开关情况
    public void GETTRIGGERJGOPEN(Map<String, Object> map,
                             BaseViewCallback<SettingStautsModel> homeImgBaseView) {
        // Posts to API.GETSJG and maps the reply into SettingStautsModel. The map is forwarded as
        // given, so an empty map sends an empty body.
        OkGoUtils.sendPost(API.GETSJG, map,
                new MStringCallback<SettingStautsModel>(SettingStautsModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<SettingStautsModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }

                        homeImgBaseView.Success(response.body());
                    }
                });
    }


    //获取银行信息
    public void GETBANKLIST(Map<String, Object> map,
                            BaseViewCallback<BankModel> homeImgBaseView) {
        // The API.BANKINFO reply is parsed into BankModel. It is handed on only after a "0000"
        // code, so a failed lookup never reaches the caller's Success.
        OkGoUtils.sendPost(API.BANKINFO, map,
                new MStringCallback<BankModel>(BankModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<BankModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }

                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //添加银行卡
    public void GETADDBANK(Map<String, Object> map,
                           BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Write request to API.ADDBANK whose reply is only CodeAndMsg. Because Success fires only
        // on "0000", the callback itself is the confirmation. Any other code ends in checkcode's
        // toast or silent branch.
        OkGoUtils.sendPost(API.ADDBANK, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //设置默认银行卡
    public void GETSETDEFAULT(Map<String, Object> map,
                           BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.SETDEFAULT with the caller's map. The reply type is CodeAndMsg, the same as
        // GETADDBANK, so both can share one callback object.
        OkGoUtils.sendPost(API.SETDEFAULT, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });

    }

    //邀请二维码
    public void GETINVITE(Map<String, Object> map,
                          BaseViewCallback<InviteListModel> homeImgBaseView) {
        // Posts to API.INVITE and parses InviteListModel. GETCARTE uses a different endpoint and
        // the single-item InviteModel, so their callbacks are not interchangeable.
        OkGoUtils.sendPost(API.INVITE, map, new MStringCallback<InviteListModel>(InviteListModel.class, baseView) {
            @Override
            public void onSuccess(Response<InviteListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //获取名片
    public void GETCARTE(Map<String, Object> map,
                         BaseViewCallback<InviteModel> homeImgBaseView) {
        // Reply from API.GETBUSCARD mapped into InviteModel. The caller's map is the only per-call
        // input.
        OkGoUtils.sendPost(API.GETBUSCARD, map, new MStringCallback<InviteModel>(InviteModel.class, baseView) {
            @Override
            public void onSuccess(Response<InviteModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取银行卡bin
    public void GETBANKBIN(Map<String, Object> map,
                           BaseViewCallback<BankBinModel> homeImgBaseView) {
        // Posts to API.BANKBIN and parses BankBinModel. This is a separate request from
        // GETBANKLIST with its own model, even though both concern bank data.
        OkGoUtils.sendPost(API.BANKBIN, map, new MStringCallback<BankBinModel>(BankBinModel.class, baseView) {
            @Override
            public void onSuccess(Response<BankBinModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //获取终端管理
    public void GETTERMINALS(Map<String, Object> map,
                             BaseViewCallback<TerminaMangerModel> homeImgBaseView) {
        // Posts to API.TERMINALS and parses TerminaMangerModel. GETTERMINALDETAIL uses a different
        // endpoint and model for its reply.
        OkGoUtils.sendPost(API.TERMINALS, map, new MStringCallback<TerminaMangerModel>(TerminaMangerModel.class, baseView) {
            @Override
            public void onSuccess(Response<TerminaMangerModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //获取品牌全称
    public void GETBRANDALL(Map<String, Object> map,
                            BaseViewCallback<PinpaiModel> homeImgBaseView) {
        // Posts to API.BRANDS_OPERATOR, the same endpoint mGetBrandsList and
        // mGetStatisticsBrandsList call with an empty map. This one forwards the caller's map and
        // parses PinpaiModel instead of BrandsListModel.
        OkGoUtils.sendPost(API.BRANDS_OPERATOR, map, new MStringCallback<PinpaiModel>(PinpaiModel.class, baseView) {
            @Override
            public void onSuccess(Response<PinpaiModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //查询名片费
    public void GETNAME(Map<String, Object> map,
                             BaseViewCallback<NameMoudel> homeImgBaseView) {
        // Posts to API.BRANDS_GETNAME and parses NameMoudel. The reply reaches the caller only
        // after checkcode passes.
        OkGoUtils.sendPost(API.BRANDS_GETNAME, map, new MStringCallback<NameMoudel>(NameMoudel.class, baseView) {
            @Override
            public void onSuccess(Response<NameMoudel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //获取所有机型
    public void GETALLMODEL(Map<String, Object> map,
                            BaseViewCallback<ModelTypeModel> homeImgBaseView) {
        // Like GETAPPINFO, the callback gets the model class but no view. The reply from
        // API.ALLMODEL goes into ModelTypeModel and then through checkcode as usual.
        OkGoUtils.sendPost(API.ALLMODEL, map, new MStringCallback<ModelTypeModel>(ModelTypeModel.class) {
            @Override
            public void onSuccess(Response<ModelTypeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //终端管理详情
    public void GETTERMINALDETAIL(Map<String, Object> map,
                                  BaseViewCallback<TerminalDateModel> homeImgBaseView) {
        // Posts to API.TERMINALDETAIL and parses TerminalDateModel. Any identifier the endpoint
        // needs has to be in the caller's map, since nothing is added here.
        OkGoUtils.sendPost(API.TERMINALDETAIL, map, new MStringCallback<TerminalDateModel>(TerminalDateModel.class, baseView) {
            @Override
            public void onSuccess(Response<TerminalDateModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //终端机具管理 统计
    public void GETSTATISTIC(Map<String, Object> map,
                             BaseViewCallback<MachineMangeModel> homeImgBaseView) {
        // Posts to API.STATISTIC, a different constant from the API.STATISTICS used by
        // GETDATASTATISTICS, and parses MachineMangeModel.
        OkGoUtils.sendPost(API.STATISTIC, map, new MStringCallback<MachineMangeModel>(MachineMangeModel.class, baseView) {
            @Override
            public void onSuccess(Response<MachineMangeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //终端机具管理 列表
    public void GETIMPLEMENTLIST(Map<String, Object> map,
                                 BaseViewCallback<MachineListModel> homeImgBaseView) {
        // Posts to API.IMPLEMENTLIST and parses MachineListModel. Any paging or filter keys travel
        // only in the caller's map.
        OkGoUtils.sendPost(API.IMPLEMENTLIST, map, new MStringCallback<MachineListModel>(MachineListModel.class, baseView) {
            @Override
            public void onSuccess(Response<MachineListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //机具管理 sn 码生成
    public void GETSNCODELIST(Map<String, Object> map,
                              BaseViewCallback<MachineSnCodeModel> homeImgBaseView) {
        // Reply parsed into MachineSnCodeModel. GETSNLIST and snList produce the same model from
        // API.SNLIST and API.HOUSE_ORDER_SN_LIST, so one callback type serves all three.
        OkGoUtils.sendPost(API.SNCODELIST, map, new MStringCallback<MachineSnCodeModel>(MachineSnCodeModel.class, baseView) {
            @Override
            public void onSuccess(Response<MachineSnCodeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //划拨记录
    public void GETRECORD(Map<String, Object> map,
                          BaseViewCallback<HuaboListModel> homeImgBaseView) {
        // Posts to API.RECORD and parses HuaboListModel. getHuibaRecord uses API.RECORD_TWO and a
        // different model, so the two lists are parsed separately.
        OkGoUtils.sendPost(API.RECORD, map, new MStringCallback<HuaboListModel>(HuaboListModel.class, baseView) {
            @Override
            public void onSuccess(Response<HuaboListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //回拨记录
    public void getHuibaRecord(Map<String, Object> map,
                          BaseViewCallback<HuiBaListModel> homeImgBaseView) {
        // Posts to API.RECORD_TWO and maps the reply into HuiBaListModel, then gates it through
        // checkcode before Success.
        OkGoUtils.sendPost(API.RECORD_TWO, map, new MStringCallback<HuiBaListModel>(HuiBaListModel.class, baseView) {
            @Override
            public void onSuccess(Response<HuiBaListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //划拨环节   sn 码列表
    public void GETSNLIST(Map<String, Object> map,
                          BaseViewCallback<MachineSnCodeModel> homeImgBaseView) {
        // Same reply type as GETSNCODELIST, MachineSnCodeModel, but from API.SNLIST.
        OkGoUtils.sendPost(API.SNLIST, map, new MStringCallback<MachineSnCodeModel>(MachineSnCodeModel.class, baseView) {
            @Override
            public void onSuccess(Response<MachineSnCodeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //机具划拨 代理列表
    public void GETSELFSUB(Map<String, Object> map,
                           BaseViewCallback<AgmentDownModel> homeImgBaseView) {
        // Posts to API.GETSELFSUB and parses AgmentDownModel. getsubNoPage further down returns
        // TeamAgentModel from a different endpoint.
        OkGoUtils.sendPost(API.GETSELFSUB, map, new MStringCallback<AgmentDownModel>(AgmentDownModel.class, baseView) {
            @Override
            public void onSuccess(Response<AgmentDownModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });

    }

    //机具库存
    public void GETSTOCK(Map<String, Object> map,
                         BaseViewCallback<MacKucunModel> homeImgBaseView) {
        // Posts to API.STOCK and parses MacKucunModel. Nothing between the check and Success, so
        // the model reaches the caller as parsed.
        OkGoUtils.sendPost(API.STOCK, map, new MStringCallback<MacKucunModel>(MacKucunModel.class, baseView) {
            @Override
            public void onSuccess(Response<MacKucunModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }


    //机具划拨
    public void GETTRANSFER(Map<String, Object> map,
                            BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Write request to API.TRANSFER with a CodeAndMsg reply. Success firing is the only
        // success signal the caller gets.
        OkGoUtils.sendPost(API.TRANSFER, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取图形验证码
    public void getImgVerCode(Map<String, Object> map,
                              BaseViewCallback<ImgVerifModel> homeImgBaseView) {
        // Posts to API.IMG_VERIF_CODE and parses ImgVerifModel. The caller's map is forwarded as
        // given.
        OkGoUtils.sendPost(API.IMG_VERIF_CODE, map, new MStringCallback<ImgVerifModel>(ImgVerifModel.class, baseView) {
            @Override
            public void onSuccess(Response<ImgVerifModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取短信验证码  MSG_VERIF_CODE
    public void getMsgVerCode(Map<String, Object> map,
                              BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.MSG_VERIF_CODE. getTokenMsgVerCode differs only in using
        // API.MSG_TOKENVERIF_CODE, so the caller chooses the endpoint by choosing the method.
        OkGoUtils.sendPost(API.MSG_VERIF_CODE, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }
    //获取短信验证码
    public void getTokenMsgVerCode(Map<String, Object> map,
                              BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Same CodeAndMsg flow as getMsgVerCode, sent to API.MSG_TOKENVERIF_CODE instead.
        OkGoUtils.sendPost(API.MSG_TOKENVERIF_CODE, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }

    //判断手机号是否注册
    public void checkPhoneRegisterStu(Map<String, Object> map,
                                      BaseViewCallback<CheckPhoneModel> homeImgBaseView) {
        // Posts to API.CHECK_PHONE_URL and parses CheckPhoneModel. A non-"0000" reply never
        // reaches the caller, so the registered-or-not answer must come from fields inside a
        // successful reply.
        OkGoUtils.sendPost(API.CHECK_PHONE_URL, map, new MStringCallback<CheckPhoneModel>(CheckPhoneModel.class, baseView) {
            @Override
            public void onSuccess(Response<CheckPhoneModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }


    //密码登录
    public void pwdLogin(Map<String, Object> map,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // Posts to API.PWD_LOGIN and parses LoginModel. In this class tokenId is written only by
        // checkcode, where it is cleared, so keeping anything from a successful login is left to
        // the Success handler.
        OkGoUtils.sendPost(API.PWD_LOGIN, map, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }

    //一件登录
    public void flashLogin(Map<String, Object> map,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // Same LoginModel reply and checkcode gate as pwdLogin, sent to API.FLASH_LOGIN.
        OkGoUtils.sendPost(API.FLASH_LOGIN, map, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }

    //短信登录
    public void smsLogin(Map<String, Object> map,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // Third login variant: API.SMS_LOGIN with the same LoginModel, so all three login methods
        // can share one callback type.
        OkGoUtils.sendPost(API.SMS_LOGIN, map, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }



    //注册
    public void register(Map<String, Object> map,
                         BaseViewCallback<RegisterModel> homeImgBaseView) {
        // Posts to API.REGISTER and parses RegisterModel rather than LoginModel, so a registration
        // callback cannot be reused for login.
        OkGoUtils.sendPost(API.REGISTER, map, new MStringCallback<RegisterModel>(RegisterModel.class, baseView) {
            @Override
            public void onSuccess(Response<RegisterModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }


    //密码管理
    public void pwdManage(Map<String, Object> map,
                          BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.RETRIEVE with a CodeAndMsg reply. The caller's map decides what is sent.
        OkGoUtils.sendPost(API.RETRIEVE, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }

    //退出账号
    public void exitApp(Map<String, Object> map,
                        BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.LOGINOUT. On success this method changes no stored state; only checkcode's
        // login-expired branch clears tokenId, so any local sign-out has to happen in the Success
        // handler.
        OkGoUtils.sendPost(API.LOGINOUT, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }


    //点位分润
    public void getIncomeBreakdownData(Map<String, Object> map,
                                       BaseViewCallback<IncomeBreakdownModel> Incomebreakdown) {
        // The callback parameter is named Incomebreakdown here. The reply from API.REBATE_LIST
        // goes into IncomeBreakdownModel and reaches it only after checkcode passes.
        OkGoUtils.sendPost(API.REBATE_LIST, map, new MStringCallback<IncomeBreakdownModel>(IncomeBreakdownModel.class, baseView) {
            @Override
            public void onSuccess(Response<IncomeBreakdownModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                Incomebreakdown.Success(response.body());
            }
        });

    }

    //平台奖励
    public void getAwardListData(Map<String, Object> map,
                                 BaseViewCallback<IncomeTypeModel> Incomebreakdown) {
        // Posts to API.AWARD_LIST and parses IncomeTypeModel.
        OkGoUtils.sendPost(API.AWARD_LIST, map, new MStringCallback<IncomeTypeModel>(IncomeTypeModel.class, baseView) {
            @Override
            public void onSuccess(Response<IncomeTypeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                Incomebreakdown.Success(response.body());
            }
        });

    }

    //账户冻结
    public void getAccountFreezeLogData(Map<String, Object> map,
                                        BaseViewCallback<FreezeDetailModel> freezeDetailModel) {
        // Posts to API.ACCOUNTFREEZELOG_LIST and parses FreezeDetailModel.
        OkGoUtils.sendPost(API.ACCOUNTFREEZELOG_LIST, map, new MStringCallback<FreezeDetailModel>(FreezeDetailModel.class, baseView) {
            @Override
            public void onSuccess(Response<FreezeDetailModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }

    //获取提现详情，所有
    public void getWithdrawalsArrData(Map<String, Object> map,
                                      BaseViewCallback<WithdrawalsAllModel> freezeDetailModel) {
        // First of four methods that post to the same API.WITHDRAW_LIST. The caller's map is the
        // only thing that can make their requests differ, and the chosen method only decides the
        // model class, here WithdrawalsAllModel.
        OkGoUtils.sendPost(API.WITHDRAW_LIST, map,
                new MStringCallback<WithdrawalsAllModel>(WithdrawalsAllModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<WithdrawalsAllModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        freezeDetailModel.Success(response.body());
                    }
                });

    }

    //获取提现详情，审核中
    public void getWithdrawalsInData(Map<String, Object> map,
                                     BaseViewCallback<WithdrawalsInModel> freezeDetailModel) {
        // Same endpoint as getWithdrawalsArrData, parsed into WithdrawalsInModel. Sending a map
        // meant for another status still parses as this model.
        OkGoUtils.sendPost(API.WITHDRAW_LIST, map,
                new MStringCallback<WithdrawalsInModel>(WithdrawalsInModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<WithdrawalsInModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        freezeDetailModel.Success(response.body());
                    }
                });

    }

    //获取提现详情，失败
    public void getWithdrawalsFailureData(Map<String, Object> map,
                                          BaseViewCallback<WithdrawalsFailureModel> freezeDetailModel) {
        // API.WITHDRAW_LIST again, parsed into WithdrawalsFailureModel.
        OkGoUtils.sendPost(API.WITHDRAW_LIST, map,
                new MStringCallback<WithdrawalsFailureModel>(WithdrawalsFailureModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<WithdrawalsFailureModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        freezeDetailModel.Success(response.body());
                    }
                });

    }

    //获取提现详情，成功
    public void getWithdrawalsSuccessData(Map<String, Object> map,
                                          BaseViewCallback<WithdrawalsSuccessModel> freezeDetailModel) {
        // Fourth API.WITHDRAW_LIST variant, parsed into WithdrawalsSuccessModel.
        OkGoUtils.sendPost(API.WITHDRAW_LIST, map,
                new MStringCallback<WithdrawalsSuccessModel>(WithdrawalsSuccessModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<WithdrawalsSuccessModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        freezeDetailModel.Success(response.body());
                    }
                });

    }

    //获取当前日期信息
    public void mGetDateList(BaseViewCallback<DateListModel> freezeDetailModel) {
        // No caller parameters: a new empty map is posted, so every call sends the same request
        // and only server-side state changes the DateListModel reply.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.sendPost(API.GETDATA_LIST, map, new MStringCallback<DateListModel>(DateListModel.class, baseView) {
            @Override
            public void onSuccess(Response<DateListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }

    //获取数据分享类型
    public void mGetTypesList(BaseViewCallback<GetTypesModel> freezeDetailModel) {
        // Empty-map request to API.GETTYPES_LIST, parsed into GetTypesModel.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.sendPost(API.GETTYPES_LIST, map, new MStringCallback<GetTypesModel>(GetTypesModel.class, baseView) {
            @Override
            public void onSuccess(Response<GetTypesModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }

    //获取数据统计，品牌
    public void mGetBrandsList(BaseViewCallback<BrandsListModel> freezeDetailModel) {
        // Empty-map request to API.BRANDS_OPERATOR, parsed into BrandsListModel. It is identical
        // to mGetStatisticsBrandsList, and GETBRANDALL hits the same endpoint with a caller map
        // and a different model.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.sendPost(API.BRANDS_OPERATOR, map, new MStringCallback<BrandsListModel>(BrandsListModel.class, baseView) {
            @Override
            public void onSuccess(Response<BrandsListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }

    //获取运营数据，品牌
    public void mGetStatisticsBrandsList(BaseViewCallback<BrandsListModel> freezeDetailModel) {
        // Same endpoint, empty body and BrandsListModel as mGetBrandsList, so the two methods send
        // indistinguishable requests.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.sendPost(API.BRANDS_OPERATOR, map, new MStringCallback<BrandsListModel>(BrandsListModel.class, baseView) {
            @Override
            public void onSuccess(Response<BrandsListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }


    //升级默认品牌
    public void mGetbrandsDefault(BaseViewCallback<BrandsDefaultModel> freezeDetailModel) {
        // Empty-map request to API.UPGRADES_DEFAULT, parsed into BrandsDefaultModel. getAgentLevel
        // returns the same model from API.BRANDS_LIST.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.sendPost(API.UPGRADES_DEFAULT, map, new MStringCallback<BrandsDefaultModel>(BrandsDefaultModel.class, baseView) {
            @Override
            public void onSuccess(Response<BrandsDefaultModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }

    //统计轧差实际金额
    public void mGetAccount(BaseViewCallback<AccountModel> freezeDetailModel) {
        // Empty-map request to API.ACCOUNT_LIST, parsed into AccountModel.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.sendPost(API.ACCOUNT_LIST, map, new MStringCallback<AccountModel>(AccountModel.class, baseView) {
            @Override
            public void onSuccess(Response<AccountModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }

    //计算预估收益
    public void estimateIncome(BaseViewCallback<AccounData> freezeDetailModel) {
        // Empty-map request to API.estimateIncome, parsed into AccounData. The estimate comes from
        // the server; nothing is calculated here.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.sendPost(API.estimateIncome, map, new MStringCallback<AccounData>(AccounData.class, baseView) {
            @Override
            public void onSuccess(Response<AccounData> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }


    //提现直接提现   WITHDRAW_DO
    public void mWithdrawDo(Map<String, Object> map,
                            BaseViewCallback<MsgModel> freezeDetailModel) {
        // Posts the caller's map to API.WITHDRAW_DO and parses MsgModel, the type mPutUpgrade and
        // mWithdrawCancel also return.
        OkGoUtils.sendPost(API.WITHDRAW_DO, map, new MStringCallback<MsgModel>(MsgModel.class, baseView) {
            @Override
            public void onSuccess(Response<MsgModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }

    //获取升级列表 UPGRADE_LIST
    public void mGetUpgradeList(Map<String, Object> map,
                                BaseViewCallback<UpgradeList> freezeDetailModel) {
        // Posts to API.UPGRADE_LIST and parses UpgradeList.
        OkGoUtils.sendPost(API.UPGRADE_LIST, map, new MStringCallback<UpgradeList>(UpgradeList.class, baseView) {
            @Override
            public void onSuccess(Response<UpgradeList> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }


    //获取升级记录 UPGRADE_RECORDS
    public void mGetUpgradeRecords(Map<String, Object> map,
                                   BaseViewCallback<UpgradeBecordModel> freezeDetailModel) {
        // Posts to API.UPGRADE_RECORDS and parses UpgradeBecordModel.
        OkGoUtils.sendPost(API.UPGRADE_RECORDS, map, new MStringCallback<UpgradeBecordModel>(UpgradeBecordModel.class, baseView) {
            @Override
            public void onSuccess(Response<UpgradeBecordModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                freezeDetailModel.Success(response.body());
            }
        });

    }


    //确认升级 UPGRADE_UPGRADE
    public void mPutUpgrade(Map<String, Object> map,
                            BaseViewCallback<MsgModel> msgModel) {
        // Posts to API.UPGRADE_UPGRADE and parses MsgModel. The callback parameter is named
        // msgModel here, but it is used exactly like the others.
        OkGoUtils.sendPost(API.UPGRADE_UPGRADE, map, new MStringCallback<MsgModel>(MsgModel.class, baseView) {
            @Override
            public void onSuccess(Response<MsgModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                msgModel.Success(response.body());
            }
        });

    }

    //提现取消 WITHDRAW_CANCEL
    public void mWithdrawCancel(Map<String, Object> map,
                                BaseViewCallback<MsgModel> msgModel) {
        // Posts to API.WITHDRAW_CANCEL with a MsgModel reply, sharing its model with mWithdrawDo.
        OkGoUtils.sendPost(API.WITHDRAW_CANCEL, map, new MStringCallback<MsgModel>(MsgModel.class, baseView) {
            @Override
            public void onSuccess(Response<MsgModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                msgModel.Success(response.body());
            }
        });

    }

    //划拨环节  回撤
    public void PostRecover(Map<String, Object> map,
                              BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.IMPLEMENTTRANSFER_RECOVER with a CodeAndMsg reply. postThrowback uses a
        // separate IMPLEMENTTRANSFER endpoint.
        OkGoUtils.sendPost(API.IMPLEMENTTRANSFER_RECOVER, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }


    //获取代理七天消息
    public void getTeamList(Map<String, Object> map,
                            BaseViewCallback<TeamListModel> homeImgBaseView) {
        // Posts to API.GETTEAMLIST and parses TeamListModel.
        OkGoUtils.sendPost(API.GETTEAMLIST, map,
                new MStringCallback<TeamListModel>(TeamListModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<TeamListModel> response) {
                        // Reads the code and msg fields directly instead of through getters;
                        // checkcode sees the same two strings either way. This pattern repeats in
                        // the three requests below.
                        if (!checkcode(response.body().code, response.body().msg)) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //统计总和
    public void getStatisticAmount(Map<String, Object> map,
                                   BaseViewCallback<StatisticAmountModel> homeImgBaseView) {
        // Posts to API.STATISTIC_AMOUNT and parses StatisticAmountModel, then checks its public
        // code and msg fields.
        OkGoUtils.sendPost(API.STATISTIC_AMOUNT, map,
                new MStringCallback<StatisticAmountModel>(StatisticAmountModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<StatisticAmountModel> response) {
                        if (!checkcode(response.body().code, response.body().msg)) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //获取商户和代理总数。
    public void getStatisticNumberofpeople(Map<String, Object> map,
                                   BaseViewCallback<StatisticNumberpeopleModel> homeImgBaseView) {
        // Posts to API.STATISTIC_NUMBEROFPEOPLE and parses StatisticNumberpeopleModel, using
        // direct field access for the check.
        OkGoUtils.sendPost(API.STATISTIC_NUMBEROFPEOPLE, map,
                new MStringCallback<StatisticNumberpeopleModel>(StatisticNumberpeopleModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<StatisticNumberpeopleModel> response) {
                        if (!checkcode(response.body().code, response.body().msg)) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //查询收货地址
    public void queryReceiverAddress(Map<String, Object> map,
                                     BaseViewCallback<ReceiveAddressListModel> homeImgBaseView) {
        // Posts to API.QUERY_RECEIVER_ADDRESS and parses ReceiveAddressListModel. This is the last
        // of the four methods that read code and msg as fields.
        OkGoUtils.sendPost(API.QUERY_RECEIVER_ADDRESS, map,
                new MStringCallback<ReceiveAddressListModel>(ReceiveAddressListModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<ReceiveAddressListModel> response) {
                        if (!checkcode(response.body().code, response.body().msg)) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //添加收货地址
    public void addReceiverAddress(Map<String, Object> map,
                                   BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.ADDRESS_ADD with a CodeAndMsg reply. updateReceiverAddress differs only in
        // its endpoint.
        OkGoUtils.sendPost(API.ADDRESS_ADD, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }

    //修改收货地址
    public void updateReceiverAddress(Map<String, Object> map,
                                      BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Same CodeAndMsg flow as addReceiverAddress, sent to API.ADDRESS_UPDATE.
        OkGoUtils.sendPost(API.ADDRESS_UPDATE, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }

                homeImgBaseView.Success(response.body());
            }
        });
    }


    //获取机具列表
    public void getMachineList(Map<String, Object> map,
                               BaseViewCallback<MachineBuyListModel> homeImgBaseView) {
        // Posts to API.MACHINE_LIST and parses MachineBuyListModel.
        OkGoUtils.sendPost(API.MACHINE_LIST, map,
                new MStringCallback<MachineBuyListModel>(MachineBuyListModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<MachineBuyListModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //机具订单下单
    public void machinePlaceAnOrder(Map<String, Object> map,
                                    BaseViewCallback<PlaceOrderModel> homeImgBaseView) {
        // Posts to API.GOODS_PLACEANORDER and parses PlaceOrderModel. A rejected order produces no
        // callback, so the caller must not wait on Success to release a pending state.
        OkGoUtils.sendPost(API.GOODS_PLACEANORDER, map,
                new MStringCallback<PlaceOrderModel>(PlaceOrderModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<PlaceOrderModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //机具记录
    public void goodsOrdersRecord(Map<String, Object> map,
                                  BaseViewCallback<GoodsOrdersModel> homeImgBaseView) {
        // Posts to API.IMPLEMENTORDER_LIST and parses GoodsOrdersModel.
        OkGoUtils.sendPost(API.IMPLEMENTORDER_LIST, map,
                new MStringCallback<GoodsOrdersModel>(GoodsOrdersModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<GoodsOrdersModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //机具订单详情
    public void goodsOrdersDetails(Map<String, Object> map,
                                   BaseViewCallback<GoodsDetailsModel> homeImgBaseView) {
        // Posts to API.IMPLEMENTORDER_DETAIL and parses GoodsDetailsModel, which is distinct from
        // the GoodsDetailModel that goodsDetails returns.
        OkGoUtils.sendPost(API.IMPLEMENTORDER_DETAIL, map,
                new MStringCallback<GoodsDetailsModel>(GoodsDetailsModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<GoodsDetailsModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }


    //机具订单撤销
    public void goodsOrdersCancel(Map<String, Object> map,
                                  BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.IMPLEMENTORDER_CANCEL with a CodeAndMsg reply.
        OkGoUtils.sendPost(API.IMPLEMENTORDER_CANCEL, map,
                new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
                    @Override
                    public void onSuccess(Response<CodeAndMsg> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }
    //机具订单确认收货
    public void confiReceivedGoods(Map<String, Object> map,
                                  BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.IMPLEMENTORDER_CONFIRMEXPRESS with a CodeAndMsg reply, sharing the callback
        // type with goodsOrdersCancel.
        OkGoUtils.sendPost(API.IMPLEMENTORDER_CONFIRMEXPRESS, map,
                new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
                    @Override
                    public void onSuccess(Response<CodeAndMsg> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //机具详情
    public void goodsDetails(Map<String, Object> map,
                             BaseViewCallback<GoodsDetailModel> homeImgBaseView) {
        // Posts to API.GOODS_DETAIL and parses GoodsDetailModel.
        OkGoUtils.sendPost(API.GOODS_DETAIL, map,
                new MStringCallback<GoodsDetailModel>(GoodsDetailModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<GoodsDetailModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //消息列表
    public void msgLists(Map<String, Object> map,
                         BaseViewCallback<MsgListModel> homeImgBaseView) {
        // Posts to API.MESSAGE_LIST and parses MsgListModel.
        OkGoUtils.sendPost(API.MESSAGE_LIST, map,
                new MStringCallback<MsgListModel>(MsgListModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<MsgListModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //获取消息分类列表
    public void msgTypeList(Map<String, Object> map,
                            BaseViewCallback<MsgTypeModel> homeImgBaseView) {
        // Posts to API.MESSAGE_CATERNEWEST and parses MsgTypeModel.
        OkGoUtils.sendPost(API.MESSAGE_CATERNEWEST, map,
                new MStringCallback<MsgTypeModel>(MsgTypeModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<MsgTypeModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //获取某类消息的最新一条
    public void msgNewest(Map<String, Object> map,
                          BaseViewCallback<MsgNewestModel> homeImgBaseView) {
        // Posts to API.MESSAGE_NEWEST and parses MsgNewestModel.
        OkGoUtils.sendPost(API.MESSAGE_NEWEST, map,
                new MStringCallback<MsgNewestModel>(MsgNewestModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<MsgNewestModel> response) {
                        // When the server answers with checkcode's no-newest-message text and a
                        // non-"0000" code, this returns quietly: no toast and no Success, so the
                        // caller's view keeps whatever it showed before.
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //获取分润详情
    public void profitDetails(Map<String, Object> map,
                              BaseViewCallback<ProfitDetailModel> homeImgBaseView) {
        // Posts to API.PROFIT_DETAIL and parses ProfitDetailModel.
        OkGoUtils.sendPost(API.PROFIT_DETAIL, map,
                new MStringCallback<ProfitDetailModel>(ProfitDetailModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<ProfitDetailModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }
    //划拨环节 回退
    public void postThrowback(Map<String, Object> map,
                              BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.IMPLEMENTTRANSFER_THROWBACK with a CodeAndMsg reply. throwBackAgent reads
        // from the neighbouring LOCATEAGENT endpoint.
        OkGoUtils.sendPost(API.IMPLEMENTTRANSFER_THROWBACK, map,
                new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
                    @Override
                    public void onSuccess(Response<CodeAndMsg> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //划拨环节 获取用户上级
    public void throwBackAgent(Map<String, Object> map,
                               BaseViewCallback<AgentModel> homeImgBaseView) {
        // Posts to API.IMPLEMENTTRANSFER_LOCATEAGENT and parses AgentModel.
        OkGoUtils.sendPost(API.IMPLEMENTTRANSFER_LOCATEAGENT, map,
                new MStringCallback<AgentModel>(AgentModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<AgentModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //获取可升级品牌
    public void getAgentLevel(Map<String, Object> map,
                              BaseViewCallback<BrandsDefaultModel> homeImgBaseView) {
        // Posts to API.BRANDS_LIST and parses BrandsDefaultModel, the same model mGetbrandsDefault
        // returns from its empty-map request.
        OkGoUtils.sendPost(API.BRANDS_LIST, map,
                new MStringCallback<BrandsDefaultModel>(BrandsDefaultModel.class, baseView) {
                    @Override
                    public void onSuccess(Response<BrandsDefaultModel> response) {
                        if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                            return;
                        }
                        homeImgBaseView.Success(response.body());
                    }
                });

    }

    //代理发展
    public void openAgent(Map<String, Object> map,
                          BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.AGENT_OPENSIMPLE with a CodeAndMsg reply.
        OkGoUtils.sendPost(API.AGENT_OPENSIMPLE, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //代理注册列表
    public void openAgentList(Map<String, Object> map,
                              BaseViewCallback<OpenAgentList> homeImgBaseView) {
        // Posts to API.AGENT_OPENAGENTRECOND and parses OpenAgentList.
        OkGoUtils.sendPost(API.AGENT_OPENAGENTRECOND, map, new MStringCallback<OpenAgentList>(OpenAgentList.class, baseView) {
            @Override
            public void onSuccess(Response<OpenAgentList> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分列表
    public void pointList(Map<String, Object> map,
                          BaseViewCallback<PointModel> homeImgBaseView) {
        // Posts to API.AGENT_POINTACCLOG and parses PointModel.
        OkGoUtils.sendPost(API.AGENT_POINTACCLOG, map, new MStringCallback<PointModel>(PointModel.class, baseView) {
            @Override
            public void onSuccess(Response<PointModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分商品列表
    public void pointCommodityList(Map<String, Object> map,
                                   BaseViewCallback<PointListModel> homeImgBaseView) {
        // Posts to API.POINT_COMMODITY_LIST and parses PointListModel. The point commodity
        // requests that follow each use their own POINT_COMMODITY constant.
        OkGoUtils.sendPost(API.POINT_COMMODITY_LIST, map, new MStringCallback<PointListModel>(PointListModel.class, baseView) {
            @Override
            public void onSuccess(Response<PointListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分商品详情
    public void pointCommodity(Map<String, Object> map,
                               BaseViewCallback<PointDetailModel> homeImgBaseView) {
        // Posts to API.POINT_COMMODITY and parses PointDetailModel.
        OkGoUtils.sendPost(API.POINT_COMMODITY, map, new MStringCallback<PointDetailModel>(PointDetailModel.class, baseView) {
            @Override
            public void onSuccess(Response<PointDetailModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分商品订单列表
    public void pointCommodityOrderList(Map<String, Object> map,
                                        BaseViewCallback<PointOrderModel> homeImgBaseView) {
        // Posts to API.POINT_COMMODITY_ORDERLIST and parses PointOrderModel.
        OkGoUtils.sendPost(API.POINT_COMMODITY_ORDERLIST, map, new MStringCallback<PointOrderModel>(PointOrderModel.class, baseView) {
            @Override
            public void onSuccess(Response<PointOrderModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分商品订单详情
    public void pointCommodityOrder(Map<String, Object> map,
                                    BaseViewCallback<PointOrderDetailModel> homeImgBaseView) {
        // Posts to API.POINT_COMMODITY_ORDER and parses PointOrderDetailModel.
        OkGoUtils.sendPost(API.POINT_COMMODITY_ORDER, map, new MStringCallback<PointOrderDetailModel>(PointOrderDetailModel.class, baseView) {
            @Override
            public void onSuccess(Response<PointOrderDetailModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分商品订单下单
    public void pointCommodityOrderplaceAnOrder(Map<String, Object> map,
                                                BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.POINT_COMMODITY_ORDER_PLACEANORDER with a CodeAndMsg reply. Unlike
        // machinePlaceAnOrder, no order model comes back.
        OkGoUtils.sendPost(API.POINT_COMMODITY_ORDER_PLACEANORDER, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分商品订单确认
    public void pointCommodityOrderconfirm(Map<String, Object> map,
                                           BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.POINT_COMMODITY_ORDER_CONFIRM with a CodeAndMsg reply.
        OkGoUtils.sendPost(API.POINT_COMMODITY_ORDER_CONFIRM, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //卡片购买状态
    public void checkCard(Map<String, Object> map,
                          BaseViewCallback<CardMakeModel> homeImgBaseView) {
        // Posts to API.CARD_CHECK and parses CardMakeModel. cardInfo and nfcTag return the same
        // model from other endpoints.
        OkGoUtils.sendPost(API.CARD_CHECK, map, new MStringCallback<CardMakeModel>(CardMakeModel.class, baseView) {
            @Override
            public void onSuccess(Response<CardMakeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取卡片信息
    public void cardInfo(Map<String, Object> map,
                         BaseViewCallback<CardMakeModel> homeImgBaseView) {
        // Posts to API.CARD_MAKEINFO and parses CardMakeModel.
        OkGoUtils.sendPost(API.CARD_MAKEINFO, map, new MStringCallback<CardMakeModel>(CardMakeModel.class, baseView) {
            @Override
            public void onSuccess(Response<CardMakeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //MCC省
    public void mccProvince(Map<String, Object> map,
                            BaseViewCallback<CardMakeAreaModel> homeImgBaseView) {
        // Posts to API.MERCHANT_PROVINCES and parses CardMakeAreaModel. mccCity and mccs reuse
        // this model, so one callback type covers all three lookups.
        OkGoUtils.sendPost(API.MERCHANT_PROVINCES, map, new MStringCallback<CardMakeAreaModel>(CardMakeAreaModel.class, baseView) {
            @Override
            public void onSuccess(Response<CardMakeAreaModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //MCC城市
    public void mccCity(Map<String, Object> map,
                        BaseViewCallback<CardMakeAreaModel> homeImgBaseView) {
        // Posts to API.MERCHANT_CITYS and parses CardMakeAreaModel. Any parent selection must be
        // put in the caller's map.
        OkGoUtils.sendPost(API.MERCHANT_CITYS, map, new MStringCallback<CardMakeAreaModel>(CardMakeAreaModel.class, baseView) {
            @Override
            public void onSuccess(Response<CardMakeAreaModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //Mcc类目
    public void mccs(Map<String, Object> map,
                     BaseViewCallback<CardMakeAreaModel> homeImgBaseView) {
        // Posts to API.MERCHANT_MCCS and parses CardMakeAreaModel.
        OkGoUtils.sendPost(API.MERCHANT_MCCS, map, new MStringCallback<CardMakeAreaModel>(CardMakeAreaModel.class, baseView) {
            @Override
            public void onSuccess(Response<CardMakeAreaModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取NFC标识
    public void nfcTag(Map<String, Object> map,
                       BaseViewCallback<CardMakeModel> homeImgBaseView) {
        // Posts to API.MERCHANT_NFCTAG and parses CardMakeModel.
        OkGoUtils.sendPost(API.MERCHANT_NFCTAG, map, new MStringCallback<CardMakeModel>(CardMakeModel.class, baseView) {
            @Override
            public void onSuccess(Response<CardMakeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //发送数据
    public void endCard(Map<String, Object> map,
                        BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.CARD_ENDMAKE. Unlike every other request here, the reply is never checked.
        OkGoUtils.sendPost(API.CARD_ENDMAKE, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                // Success receives every parsed reply, failures included, and checkcode's events,
                // token clearing and toasts never run. The caller must read the code itself; for
                // example a reply with code "1001" arrives here just like "0000".
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //账户金额轧差
    public void account(Map<String, Object> map,
                        BaseViewCallback<AccountDetailModel> homeImgBaseView) {
        // Posts to API.ACCOUNTLOG and parses AccountDetailModel.
        OkGoUtils.sendPost(API.ACCOUNTLOG, map, new MStringCallback<AccountDetailModel>(AccountDetailModel.class, baseView) {
            @Override
            public void onSuccess(Response<AccountDetailModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //账户轧差详情
    public void accountDetail(Map<String, Object> map,
                              BaseViewCallback<AdjustModel> homeImgBaseView) {
        // Posts to API.ACCOUNTLOG_DETAIL and parses AdjustModel.
        OkGoUtils.sendPost(API.ACCOUNTLOG_DETAIL, map, new MStringCallback<AdjustModel>(AdjustModel.class, baseView) {
            @Override
            public void onSuccess(Response<AdjustModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分收益详情
    public void
    pointDetail(Map<String, Object> map,
                BaseViewCallback<PointIncomeModel> homeImgBaseView) {
        // Posts to API.POINTINCOME_LIST, a different constant from the API.POINT_INCOME_LIST used
        // by pointIncomeList, and parses PointIncomeModel.
        OkGoUtils.sendPost(API.POINTINCOME_LIST, map, new MStringCallback<PointIncomeModel>(PointIncomeModel.class, baseView) {
            @Override
            public void onSuccess(Response<PointIncomeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //推广大使列表
    public void
    getPromoteList(Map<String, Object> map,
                   BaseViewCallback<BusinessEspanModel> homeImgBaseView) {
        // Posts to API.PROMOTE_LIST and parses BusinessEspanModel.
        OkGoUtils.sendPost(API.PROMOTE_LIST, map, new MStringCallback<BusinessEspanModel>(BusinessEspanModel.class, baseView) {
            @Override
            public void onSuccess(Response<BusinessEspanModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //我的我邀请的获取信息
    public void getPromoteInfo(Map<String, Object> map,
                               BaseViewCallback<BusinessInfoModel> homeImgBaseView) {
        // Posts to API.PROMOTE_INFO and parses BusinessInfoModel.
        OkGoUtils.sendPost(API.PROMOTE_INFO, map, new MStringCallback<BusinessInfoModel>(BusinessInfoModel.class, baseView) {
            @Override
            public void onSuccess(Response<BusinessInfoModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取个人用户和商户数量
    public void
    getUserAndBusiness(Map<String, Object> map,
                       BaseViewCallback<MineUserModel> homeImgBaseView) {
        // Posts to API.TERMANDTRANS and parses MineUserModel.
        OkGoUtils.sendPost(API.TERMANDTRANS, map, new MStringCallback<MineUserModel>(MineUserModel.class, baseView) {
            @Override
            public void onSuccess(Response<MineUserModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取个人用户和商户详情
    public void
    getTransList(Map<String, Object> map,
                 BaseViewCallback<BusinessDetailModel> homeImgBaseView) {
        // Posts to API.TRANS_LIST and parses BusinessDetailModel.
        OkGoUtils.sendPost(API.TRANS_LIST, map, new MStringCallback<BusinessDetailModel>(BusinessDetailModel.class, baseView) {
            @Override
            public void onSuccess(Response<BusinessDetailModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //修改用户信息
    public void
    updateUser(Map<String, Object> map,
               BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.UPDATE_USER with a CodeAndMsg reply. GETMODIFY instead posts to API.UPDATE
        // and returns a full MyDetailModel.
        OkGoUtils.sendPost(API.UPDATE_USER, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }


    //获取渠道
    public void getChannel(Map<String, Object> map,
                           BaseViewCallback<ChannelModel> homeImgBaseView) {
        // Posts to API.BRAND_CHANNEL and parses ChannelModel.
        OkGoUtils.sendPost(API.BRAND_CHANNEL, map, new MStringCallback<ChannelModel>(ChannelModel.class, baseView) {
            @Override
            public void onSuccess(Response<ChannelModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取日期
    public void getDate(Map<String, Object> map,
                        BaseViewCallback<DateModel> homeImgBaseView) {
        // Posts to API.BRAND_DATE and parses DateModel, the same model upFile returns.
        OkGoUtils.sendPost(API.BRAND_DATE, map, new MStringCallback<DateModel>(DateModel.class, baseView) {
            @Override
            public void onSuccess(Response<DateModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //绑定支付宝信息
    public void getAliBind(Map<String, Object> map,
                           BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.ALI_BIND with a CodeAndMsg reply. getAliInfo reads the stored binding back
        // as AliPayInfoModel.
        OkGoUtils.sendPost(API.ALI_BIND, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取支付宝信息
    public void getAliInfo(Map<String, Object> map,
                           BaseViewCallback<AliPayInfoModel> homeImgBaseView) {
        // Posts to API.ALI_GET and parses AliPayInfoModel.
        OkGoUtils.sendPost(API.ALI_GET, map, new MStringCallback<AliPayInfoModel>(AliPayInfoModel.class, baseView) {
            @Override
            public void onSuccess(Response<AliPayInfoModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取积分配置
    public void pointConfig(Map<String, Object> map,
                            BaseViewCallback<PointConfig> homeImgBaseView) {
        // Posts to API.POINT_CONFIG and parses PointConfig. pointIncomeList parses the same class
        // from a different endpoint.
        OkGoUtils.sendPost(API.POINT_CONFIG, map, new MStringCallback<PointConfig>(PointConfig.class, baseView) {
            @Override
            public void onSuccess(Response<PointConfig> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //设置提现密码
    public void pointPwdSet(Map<String, Object> map,
                            BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.POINT_PWD_SET with a CodeAndMsg reply. The map is forwarded as given, with
        // no encoding or hashing here.
        OkGoUtils.sendPost(API.POINT_PWD_SET, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //验证提现密码
    public void pointPwdCheck(Map<String, Object> map,
                              BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.POINT_PWD_CHECK. The only pass signal is Success firing on "0000", so a
        // wrong password shows up only as checkcode's toast or silence.
        OkGoUtils.sendPost(API.POINT_PWD_CHECK, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //修改提现密码
    public void pointPwdModify(Map<String, Object> map,
                               BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.POINT_PWD_MODIFY with a CodeAndMsg reply.
        OkGoUtils.sendPost(API.POINT_PWD_MODIFY, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取积分收益列表
    public void pointIncomeList(Map<String, Object> map,
                                BaseViewCallback<PointConfig> homeImgBaseView) {
        // Posts to API.POINT_INCOME_LIST but parses PointConfig, the class pointConfig uses, so
        // both feed the same callback type.
        OkGoUtils.sendPost(API.POINT_INCOME_LIST, map, new MStringCallback<PointConfig>(PointConfig.class, baseView) {
            @Override
            public void onSuccess(Response<PointConfig> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分提现
    public void pointIncomeCash(Map<String, Object> map,
                                BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.POINT_INCOME_CASH with a CodeAndMsg reply.
        OkGoUtils.sendPost(API.POINT_INCOME_CASH, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分转换记录
    public void pointTransList(Map<String, Object> map,
                               BaseViewCallback<PointTransListModel> homeImgBaseView) {
        // Posts to API.POINTTRANS_LIST and parses PointTransListModel.
        OkGoUtils.sendPost(API.POINTTRANS_LIST, map, new MStringCallback<PointTransListModel>(PointTransListModel.class, baseView) {
            @Override
            public void onSuccess(Response<PointTransListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //积分降积分到零钱
    public void pointTrans(Map<String, Object> map,
                           BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.POINT_TRANS with a CodeAndMsg reply. pointTransList lists the resulting
        // records through a separate request.
        OkGoUtils.sendPost(API.POINT_TRANS, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取配置
    public void orderSendConfig(Map<String, Object> map,
                                BaseViewCallback<HouseConfigModel> homeImgBaseView) {
        // Posts to API.ORDERSEND_CONFIG and parses HouseConfigModel.
        OkGoUtils.sendPost(API.ORDERSEND_CONFIG, map, new MStringCallback<HouseConfigModel>(HouseConfigModel.class, baseView) {
            @Override
            public void onSuccess(Response<HouseConfigModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取店铺
    public void orderSendList(Map<String, Object> map,
                              BaseViewCallback<HouseChooseModel> homeImgBaseView) {
        // Posts to API.ORDERSEND_LIST and parses HouseChooseModel.
        OkGoUtils.sendPost(API.ORDERSEND_LIST, map, new MStringCallback<HouseChooseModel>(HouseChooseModel.class, baseView) {
            @Override
            public void onSuccess(Response<HouseChooseModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取记录
    public void orderHouseList(Map<String, Object> map,
                               BaseViewCallback<HouseOrderMidel> homeImgBaseView) {
        // Posts to API.HOUSE_ORDER_LIST and parses HouseOrderMidel.
        OkGoUtils.sendPost(API.HOUSE_ORDER_LIST, map, new MStringCallback<HouseOrderMidel>(HouseOrderMidel.class, baseView) {
            @Override
            public void onSuccess(Response<HouseOrderMidel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //进件划拨
    public void subSend(Map<String, Object> map,
                        BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.HOUSE_ORDER_SN with a CodeAndMsg reply.
        OkGoUtils.sendPost(API.HOUSE_ORDER_SN, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取Sn
    public void snList(Map<String, Object> map,
                       BaseViewCallback<MachineSnCodeModel> homeImgBaseView) {
        // Posts to API.HOUSE_ORDER_SN_LIST and parses MachineSnCodeModel, sharing that model with
        // GETSNCODELIST and GETSNLIST.
        OkGoUtils.sendPost(API.HOUSE_ORDER_SN_LIST, map, new MStringCallback<MachineSnCodeModel>(MachineSnCodeModel.class, baseView) {
            @Override
            public void onSuccess(Response<MachineSnCodeModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //推展注册
    public void extendRegister(Map<String, Object> map,
                               BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.EXTEND_REGISTER with a CodeAndMsg reply, unlike register, which returns
        // RegisterModel.
        OkGoUtils.sendPost(API.EXTEND_REGISTER, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //商户发展获取商户
    public void openBusList(Map<String, Object> map,
                            BaseViewCallback<OpenBusListModel> homeImgBaseView) {
        // Posts to API.USER_LIST and parses OpenBusListModel.
        OkGoUtils.sendPost(API.USER_LIST, map, new MStringCallback<OpenBusListModel>(OpenBusListModel.class, baseView) {
            @Override
            public void onSuccess(Response<OpenBusListModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //余购电话
    public void
    yueBuy(Map<String, Object> map,
           BaseViewCallback<PurchaseModel> homeImgBaseView) {
        // Posts to API.PURCHASE_DETAIL and parses PurchaseModel.
        OkGoUtils.sendPost(API.PURCHASE_DETAIL, map, new MStringCallback<PurchaseModel>(PurchaseModel.class, baseView) {
            @Override
            public void onSuccess(Response<PurchaseModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //首页数据统计
    public void
    homeData(Map<String, Object> map,
             BaseViewCallback<StatisticModel> homeImgBaseView) {
        // Posts to API.ACHIEVEMENT and parses StatisticModel, the same model GETDATASTATISTICS
        // gets from API.STATISTICS.
        OkGoUtils.sendPost(API.ACHIEVEMENT, map, new MStringCallback<StatisticModel>(StatisticModel.class, baseView) {
            @Override
            public void onSuccess(Response<StatisticModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取个人运营数据
    public void
    personalOpera(Map<String, Object> map,
                  BaseViewCallback<OperationData> homeImgBaseView) {
        // Posts to API.PERSONAL_OPERATION and parses OperationData. teamOpera, teamOpera1 and
        // teamOpera2 use the same model with other endpoints.
        OkGoUtils.sendPost(API.PERSONAL_OPERATION, map, new MStringCallback<OperationData>(OperationData.class, baseView) {
            @Override
            public void onSuccess(Response<OperationData> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取团队运营数据
    public void
    teamOpera(Map<String, Object> map,
              BaseViewCallback<OperationData> homeImgBaseView) {
        // Posts to API.TEAM_OPERATION and parses OperationData.
        OkGoUtils.sendPost(API.TEAM_OPERATION, map, new MStringCallback<OperationData>(OperationData.class, baseView) {
            @Override
            public void onSuccess(Response<OperationData> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //修改微信号
    public void
    updateWx(Map<String, Object> map,
             BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.UPDATE_QRCODE with a CodeAndMsg reply.
        OkGoUtils.sendPost(API.UPDATE_QRCODE, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取分享图片
    public void
    getSharePic(Map<String, Object> map,
                BaseViewCallback<AppImageModel> homeImgBaseView) {
        // Posts to API.SHARE_PIC and parses AppImageModel, matching the image requests near the
        // top.
        OkGoUtils.sendPost(API.SHARE_PIC, map, new MStringCallback<AppImageModel>(AppImageModel.class, baseView) {
            @Override
            public void onSuccess(Response<AppImageModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取收益来源
    public void
    incomeFrom(Map<String, Object> map,
               BaseViewCallback<IncomeFromModel> homeImgBaseView) {
        // Posts to API.INCOME_FROM and parses IncomeFromModel. incomeFromzm uses another endpoint
        // and IncomeNewModel.
        OkGoUtils.sendPost(API.INCOME_FROM, map, new MStringCallback<IncomeFromModel>(IncomeFromModel.class, baseView) {
            @Override
            public void onSuccess(Response<IncomeFromModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取收益来源
    public void
    incomeFromzm(Map<String, Object> map,
               BaseViewCallback<IncomeNewModel> homeImgBaseView) {
        // Posts to API.incomIncomeNewZm and parses IncomeNewModel.
        OkGoUtils.sendPost(API.incomIncomeNewZm, map, new MStringCallback<IncomeNewModel>(IncomeNewModel.class, baseView) {
            @Override
            public void onSuccess(Response<IncomeNewModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取收益详情
    public void
    incomeDetail(Map<String, Object> map,
                 BaseViewCallback<IncomeDetailModel> homeImgBaseView) {
        // Posts to API.INCOME_DETAIL and parses IncomeDetailModel.
        OkGoUtils.sendPost(API.INCOME_DETAIL, map, new MStringCallback<IncomeDetailModel>(IncomeDetailModel.class, baseView) {
            @Override
            public void onSuccess(Response<IncomeDetailModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取收益出入账
    public void
    inAndoutDetail(Map<String, Object> map,
                   BaseViewCallback<InOroutModel> homeImgBaseView) {
        // Posts to API.INANDOUT_DETAIL and parses InOroutModel.
        OkGoUtils.sendPost(API.INANDOUT_DETAIL, map, new MStringCallback<InOroutModel>(InOroutModel.class, baseView) {
            @Override
            public void onSuccess(Response<InOroutModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }


    //获取收益出入账zm
    public void
    inAndoutDetailZM(Map<String, Object> map,
                   BaseViewCallback<ZmincomeDetailModel> homeImgBaseView) {
        // First of three methods posting to API.INANDOUT_DETAZm. They differ only in the target
        // class, here ZmincomeDetailModel, so the caller's map and choice of method decide the
        // shape.
        OkGoUtils.sendPost(API.INANDOUT_DETAZm, map, new MStringCallback<ZmincomeDetailModel>(ZmincomeDetailModel.class, baseView) {
            @Override
            public void onSuccess(Response<ZmincomeDetailModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }
    //获取收益出入账zm
    public void
    inAndoutDetailZM1(Map<String, Object> map,
                     BaseViewCallback<ZmincomeDetailModel1> homeImgBaseView) {
        // Same endpoint as inAndoutDetailZM, parsed into ZmincomeDetailModel1.
        OkGoUtils.sendPost(API.INANDOUT_DETAZm, map, new MStringCallback<ZmincomeDetailModel1>(ZmincomeDetailModel1.class, baseView) {
            @Override
            public void onSuccess(Response<ZmincomeDetailModel1> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }
    //获取收益出入账zm
    public void
    inAndoutDetailZM2(Map<String, Object> map,
                      BaseViewCallback<ZmincomeDetailModel3> homeImgBaseView) {
        // Same endpoint again, parsed into ZmincomeDetailModel3 despite the method's trailing 2.
        OkGoUtils.sendPost(API.INANDOUT_DETAZm, map, new MStringCallback<ZmincomeDetailModel3>(ZmincomeDetailModel3.class, baseView) {
            @Override
            public void onSuccess(Response<ZmincomeDetailModel3> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }


    //获取zm团队月结数据
    public void
    zmTeamMonthDetailData(Map<String, Object> map,
                         BaseViewCallback<ZmTeamMonthDataModel> homeImgBaseView) {
        // Posts to API.zmTeamMonthDetailData and parses ZmTeamMonthDataModel. Four methods below
        // share this model across four different endpoints.
        OkGoUtils.sendPost(API.zmTeamMonthDetailData, map, new MStringCallback<ZmTeamMonthDataModel>(ZmTeamMonthDataModel.class, baseView) {
            @Override
            public void onSuccess(Response<ZmTeamMonthDataModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }    //获取zm个人月结数据
    /**
     * Same ZmTeamMonthDataModel flow as zmTeamMonthDetailData, sent to
     * API.zmPersonalMonthDetailData.
     */
    public void
    zmPersonalMonthDetailData(Map<String, Object> map,
                          BaseViewCallback<ZmTeamMonthDataModel> homeImgBaseView) {
        OkGoUtils.sendPost(API.zmPersonalMonthDetailData, map, new MStringCallback<ZmTeamMonthDataModel>(ZmTeamMonthDataModel.class, baseView) {
            @Override
            public void onSuccess(Response<ZmTeamMonthDataModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取排行榜
    public void
    rank(Map<String, Object> map,
         BaseViewCallback<RankModel> homeImgBaseView) {
        // Posts to API.RANK and parses RankModel.
        OkGoUtils.sendPost(API.RANK, map, new MStringCallback<RankModel>(RankModel.class, baseView) {
            @Override
            public void onSuccess(Response<RankModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //上传图片
    public void
    upFile(Map<String, Object> map,
           BaseViewCallback<DateModel> homeImgBaseView) {
        // Posts to API.UpFile through the same sendPost as plain maps and parses DateModel.
        // Whatever the map holds is passed on unchanged by this method.
        OkGoUtils.sendPost(API.UpFile, map, new MStringCallback<DateModel>(DateModel.class, baseView) {
            @Override
            public void onSuccess(Response<DateModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取团队总额
    public void
    getTeamAmt(Map<String, Object> map,
               BaseViewCallback<TeamAmtModel> homeImgBaseView) {
        // Posts to API.TEAM_ORDER_AMTS and parses TeamAmtModel.
        OkGoUtils.sendPost(API.TEAM_ORDER_AMTS, map, new MStringCallback<TeamAmtModel>(TeamAmtModel.class, baseView) {
            @Override
            public void onSuccess(Response<TeamAmtModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //确认划拨配置信息
    public void
    permConfList(Map<String, Object> map,
                 BaseViewCallback<PermConfModel> homeImgBaseView) {
        // Posts to API.PERMCONF_LIST and parses PermConfModel.
        OkGoUtils.sendPost(API.PERMCONF_LIST, map, new MStringCallback<PermConfModel>(PermConfModel.class, baseView) {
            @Override
            public void onSuccess(Response<PermConfModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取划拨记录列表
    public void
    getPermRecord(Map<String, Object> map,
                  BaseViewCallback<PermRecordModel> homeImgBaseView) {
        // Posts to API.CONFIRM_PERM_RECORD and parses PermRecordModel.
        OkGoUtils.sendPost(API.CONFIRM_PERM_RECORD, map, new MStringCallback<PermRecordModel>(PermRecordModel.class, baseView) {
            @Override
            public void onSuccess(Response<PermRecordModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //取消划拨
    public void
    cancelPerm(Map<String, Object> map,
               BaseViewCallback<CancelPermModel> homeImgBaseView) {
        // Posts to API.CANCEL_PERM and parses CancelPermModel. It is the only perm action here
        // that returns more than CodeAndMsg.
        OkGoUtils.sendPost(API.CANCEL_PERM, map, new MStringCallback<CancelPermModel>(CancelPermModel.class, baseView) {
            @Override
            public void onSuccess(Response<CancelPermModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //进件发送
    public void
    confirmPerm(Map<String, Object> map,
                BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.CONFIRM_PERM with a CodeAndMsg reply. agreePerm and rejectPerm follow the
        // same flow with their own endpoints.
        OkGoUtils.sendPost(API.CONFIRM_PERM, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //同意划拨
    public void
    agreePerm(Map<String, Object> map,
              BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.AGREE_PERM with a CodeAndMsg reply.
        OkGoUtils.sendPost(API.AGREE_PERM, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //拒绝划拨
    public void
    rejectPerm(Map<String, Object> map,
               BaseViewCallback<CodeAndMsg> homeImgBaseView) {
        // Posts to API.REJECT_PERM with a CodeAndMsg reply.
        OkGoUtils.sendPost(API.REJECT_PERM, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class, baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //进件环节显示
    public void
    getPermSn(Map<String, Object> map,
              BaseViewCallback<PermSnModel> homeImgBaseView) {
        // Posts to API.PERM_IMPLEMENT and parses PermSnModel. getPermListSn returns the same model
        // from API.PERM_SNLIST.
        OkGoUtils.sendPost(API.PERM_IMPLEMENT, map, new MStringCallback<PermSnModel>(PermSnModel.class, baseView) {
            @Override
            public void onSuccess(Response<PermSnModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //进件环节显示1
    public void
    getPermListSn(Map<String, Object> map,
                  BaseViewCallback<PermSnModel> homeImgBaseView) {
        // Same PermSnModel flow as getPermSn, sent to API.PERM_SNLIST.
        OkGoUtils.sendPost(API.PERM_SNLIST, map, new MStringCallback<PermSnModel>(PermSnModel.class, baseView) {
            @Override
            public void onSuccess(Response<PermSnModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //检测推展人
    public void getsEC(Map<String, Object> map,
                       BaseViewCallback<CodeAndMsg> homeImgBaseView){
        // Posts to API.REGISTER_SEC with a CodeAndMsg reply. A failed check shows only through
        // checkcode, since Success fires just for "0000".
        OkGoUtils.sendPost(API.REGISTER_SEC, map, new MStringCallback<CodeAndMsg>(CodeAndMsg.class,baseView) {
            @Override
            public void onSuccess(Response<CodeAndMsg> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }


    //获取日数据
    public void
    getDailyData(Map<String, Object> map,
                BaseViewCallback<DailyDdataModel> homeImgBaseView) {
        // Posts to API.RISHUJU and parses DailyDdataModel.
        OkGoUtils.sendPost(API.RISHUJU, map, new MStringCallback<DailyDdataModel>(DailyDdataModel.class, baseView) {
            @Override
            public void onSuccess(Response<DailyDdataModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取月数据
    public void
    getMonthlyData(Map<String, Object> map,
                 BaseViewCallback<MonthDataModel> homeImgBaseView) {
        // Posts to API.YUESHUJU and parses MonthDataModel.
        OkGoUtils.sendPost(API.YUESHUJU, map, new MStringCallback<MonthDataModel>(MonthDataModel.class, baseView) {
            @Override
            public void onSuccess(Response<MonthDataModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //上级获取下级
    public void
    getsubNoPage(Map<String, Object> map,
                   BaseViewCallback<TeamAgentModel> homeImgBaseView) {
        // Posts to API.subNoPage and parses TeamAgentModel.
        OkGoUtils.sendPost(API.subNoPage, map, new MStringCallback<TeamAgentModel>(TeamAgentModel.class, baseView) {
            @Override
            public void onSuccess(Response<TeamAgentModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //收益分析
    public void
    getRevenueAnalysis(Map<String, Object> map,
                 BaseViewCallback<RevenueAnalysisMoudel> homeImgBaseView) {
        // Posts to API.statisticAnalysis and parses RevenueAnalysisMoudel.
        OkGoUtils.sendPost(API.statisticAnalysis, map, new MStringCallback<RevenueAnalysisMoudel>(RevenueAnalysisMoudel.class, baseView) {
            @Override
            public void onSuccess(Response<RevenueAnalysisMoudel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取zm团队月结数据
    public void
    zmTeamMonthData(Map<String, Object> map,
                          BaseViewCallback<ZmTeamMonthDataModel> homeImgBaseView) {
        // Posts to API.zmTeamMonthData, a separate constant from zmTeamMonthDetailData, and parses
        // the shared ZmTeamMonthDataModel.
        OkGoUtils.sendPost(API.zmTeamMonthData, map, new MStringCallback<ZmTeamMonthDataModel>(ZmTeamMonthDataModel.class, baseView) {
            @Override
            public void onSuccess(Response<ZmTeamMonthDataModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //获取zm个人月结数据
    public void
    zmPersonalMonthData(Map<String, Object> map,
                              BaseViewCallback<ZmTeamMonthDataModel> homeImgBaseView) {
        // Posts to API.zmPersonalMonthData and parses ZmTeamMonthDataModel, as its three siblings
        // do.
        OkGoUtils.sendPost(API.zmPersonalMonthData, map, new MStringCallback<ZmTeamMonthDataModel>(ZmTeamMonthDataModel.class, baseView) {
            @Override
            public void onSuccess(Response<ZmTeamMonthDataModel> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }


    //买返---获取团队运营数据
    public void
    teamOpera1(Map<String, Object> map,
              BaseViewCallback<OperationData> homeImgBaseView) {
        // Posts to API.TEAM_OPERATIONNew and parses OperationData.
        OkGoUtils.sendPost(API.TEAM_OPERATIONNew, map, new MStringCallback<OperationData>(OperationData.class, baseView) {
            @Override
            public void onSuccess(Response<OperationData> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }
    //zm买返--获取月结数据
    public void teamOpera3(Map<String, Object> map,
                       BaseViewCallback<OperationData1> homeImgBaseView) {
        // Posts to API.getZmTeamOperationalData and parses OperationData1. teamOpera2 uses the
        // similarly named API.zmTeamOperationalData with OperationData, so the two are different
        // requests.
        OkGoUtils.sendPost(API.getZmTeamOperationalData, map, new MStringCallback<OperationData1>(OperationData1.class, baseView) {
            @Override
            public void onSuccess(Response<OperationData1> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }
    //zm买返--获取月结数据
    public void personOpera3(Map<String, Object> map,
                       BaseViewCallback<OperationData1> homeImgBaseView) {
        // Posts to API.zmPersonalOperationalData and parses OperationData1, pairing with
        // teamOpera3.
        OkGoUtils.sendPost(API.zmPersonalOperationalData, map, new MStringCallback<OperationData1>(OperationData1.class, baseView) {
            @Override
            public void onSuccess(Response<OperationData1> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }

    //买返----获取团队运营数据
    public void
    teamOpera2(Map<String, Object> map,
              BaseViewCallback<OperationData> homeImgBaseView) {
        // Posts to API.zmTeamOperationalData and parses OperationData rather than OperationData1,
        // so its callback matches personalOpera and teamOpera, not teamOpera3.
        OkGoUtils.sendPost(API.zmTeamOperationalData, map, new MStringCallback<OperationData>(OperationData.class, baseView) {
            @Override
            public void onSuccess(Response<OperationData> response) {
                if (!checkcode(response.body().getCode(), response.body().getMsg())) {
                    return;
                }
                homeImgBaseView.Success(response.body());
            }
        });
    }
}
