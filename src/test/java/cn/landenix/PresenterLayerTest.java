/*
 * Drives the cn.landenix presenters end to end under Robolectric against the legacy server that
 * LegacyApp starts and puts into the app's URL prefs. Each step builds a presenter with a listener
 * from cb, calls it, then blocks in await until the listener has recorded the callback's first
 * argument. The shared field got is the only channel between cb and await, so every presenter call
 * must be awaited before the next cb call clears it. login also copies the session into
 * BaseApplication.mSpUtils, and later presenters in the same test run with that session.
 */
package cn.landenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import cn.landenix.appmag.LtAdvertisingPresenter;
import cn.landenix.appmag.LtAppDetailsPresenter;
import cn.landenix.appmag.LtPersonalMsgPresenter;
import cn.landenix.authentication.LtAuthenticationOnePresenter;
import cn.landenix.authentication.LyAuthenticationAllPresenter;
import cn.landenix.cardmanagement.LtAddCardPresenter;
import cn.landenix.cardmanagement.LtAllCardInfoPresenter;
import cn.landenix.cardmanagement.LtCardInfoPresenter;
import cn.landenix.cardmanagement.LtDeleteCardPresenter;
import cn.landenix.cardmanagement.LtProfitCashListPresenter;
import cn.landenix.cardmanagement.LtSettingDefultCardPresenter;
import cn.landenix.friendcircle.ZDowloadnumPresenter;
import cn.landenix.friendcircle.ZFriendCirclePresenter;
import cn.landenix.home.LtGetMessagePresenter;
import cn.landenix.home.LtHomeImgPresenter;
import cn.landenix.livecertification.LtCardRecognition;
import cn.landenix.livecertification.LtCardRecognitionInquire;
import cn.landenix.livecertification.LtLiveCertification;
import cn.landenix.login.LtLoginPresenter;
import cn.landenix.model.*;
import cn.landenix.my.ExitPresenter;
import cn.landenix.my.LtInsuranceInquiryPresenter;
import cn.landenix.my.LtSetKaiGuanPresenter;
import cn.landenix.my.NewSetPresenter;
import cn.landenix.myinterface.*;
import cn.landenix.registered.LtCheckMsgCodePresenter;
import cn.landenix.registered.LtPhoneNumberYesONoWhether;
import cn.landenix.registered.LtRegisteTwoPresenter;
import cn.landenix.registered.LtVerificationCodeMsgPresenter;
import cn.landenix.registered.LtVerificationCodePresenter;
import cn.landenix.repayment.LtCreditCardPresenter;
import cn.landenix.repayment.LtNotesPresenter;
import cn.landenix.repayment.LtRepayPresenter;
import cn.landenix.repayment.LtRepaymentListPresenter;
import cn.landenix.repayment.LtRepaymentPresenter;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.LegacyApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = LegacyApp.class)
public class PresenterLayerTest {
    /**
     * An identity number that the server accepts; authenticationChecksItsInputs passes a variant
     * of it and expects 1020.
     */
    private static final String ID_NO = "11010519491231002X";
    /**
     * Written by the proxy's handler and read by await; null means no answer yet.
     */
    private Object got;

    @Before
    public void seed() {
        // Server state is reset before each test, so the counts and balances asserted below do not
        // depend on test order; for example cards expects five cards and repayment expects 508.50,
        // and other tests change both.
        LegacyApi.reset();
    }

    @After
    public void back() {
        // Turned off after every test so that the 503 answers from httpErrorReachesTheErrorMethod
        // do not reach later tests.
        LegacyApi.setMaintenance(false);
    }

    /** A listener for the interface that keeps what it is called with; an error method gives "ERR " + message. */
    @SuppressWarnings("unchecked")
    private <I> I cb(Class<I> c) {
        // Cleared before the proxy exists, so await waits for this call's answer rather than
        // returning the previous one.
        got = null;
        return (I) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (p, m, a) -> {
            // Calls such as toString made on the proxy itself are ignored, so only interface
            // callbacks count as an answer.
            if (m.getDeclaringClass() != Object.class) {
                // A method whose name ends in "Error" stores "ERR " plus its first argument, so a
                // message containing 503 becomes "ERR …503…". Every other method stores its first
                // argument, normally the parsed model.
                got = m.getName().endsWith("Error") ? "ERR " + a[0] : a[0];
            }
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T await() throws InterruptedException {
        // At most 250 rounds of idling the main looper and sleeping 20 ms, about five seconds.
        // Idling runs the tasks posted to the main thread, which is where the callbacks reach the
        // proxy.
        for (int i = 0; i < 250 && got == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no answer", got);
        // The cast is unchecked, so an answer of an unexpected type only fails at the caller's
        // assignment, with a ClassCastException.
        return (T) got;
    }

    private String code() throws InterruptedException {
        Object o = await();
        // An error answer is a String, not a CodeAndMsg, and the assertion message then shows the
        // "ERR …" text.
        assertTrue(String.valueOf(o), o instanceof CodeAndMsg);
        return ((CodeAndMsg) o).getCode();
    }

    private LoginUser login(String phone, String pass) throws InterruptedException {
        new LtLoginPresenter(cb(LoginInterface.class)).userLogin(phone, pass);
        LoginUser u = await();
        // The token and merid are stored only for a "0000" answer, so a refused login leaves the
        // previous session in place.
        if ("0000".equals(u.getCode())) {
            BaseApplication.mSpUtils.putString("tokenId", u.getData().getTokenId());
            BaseApplication.mSpUtils.putString("merid", u.getData().getMerid());
        }
        return u;
    }

    private String upload() throws InterruptedException {
        // Bytes the server accepts as an image; plain-text bytes sent the same way are refused
        // with 1003 in authenticationChecksItsInputs.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9};
        new LtAuthenticationOnePresenter(cb(AuthenticationOneInterface.class))
                .AllImage("id.jpg", Base64.encodeToString(jpeg, Base64.NO_WRAP));
        AllImageModel img = await();
        assertEquals("0000", img.getCode());
        // The returned URL is what the authentication presenters send as the photo reference.
        return img.getData().getUrl();
    }

    @Test
    public void loginThenExitEndsTheSession() throws Exception {
        // This seeded account is the one with merid 10001 and real status "1"; later tests rely on
        // the same account.
        LoginUser u = login("13800138000", "123456");
        assertEquals("10001", u.getData().getMerid());
        assertEquals("1", u.getData().getRealStatus());
        new ExitPresenter(cb(ExitInterface.class)).mExitPresenter(u.getData().getTokenId());
        // After a successful exit with the login token, a call needing the session answers 1001
        // with the expired-login message.
        assertEquals("0000", code());
        new LtPersonalMsgPresenter(cb(PersonalMsgInterface.class)).mPersonalMsg();
        PersonaMsgModel after = await();
        assertEquals("1001", after.getCode());
        assertEquals("登录过期,请重新登录!", after.getMsg());
    }

    @Test
    public void registration() throws Exception {
        String phone = "13611112222";
        // The image code is read from the server through LegacyApi.lastImageCode, because the test
        // cannot read the picture. Pairing it with the image key sends the SMS code.
        new LtVerificationCodePresenter(cb(VerificationCodeinterface.class)).VCode();
        VerifyImg img = await();
        new LtVerificationCodeMsgPresenter(cb(VerificationCodeMsginterface.class))
                .VCode(LegacyApi.lastImageCode(), img.getData().getImgKey(), phone);
        MsgCodeModel sms = await();
        assertEquals("0000", sms.getCode());
        // The phone check answers "0000" while the number is unregistered and "1012" once
        // registration has succeeded.
        new LtPhoneNumberYesONoWhether(cb(PhoneNumberYesONoWhetherIInterface.class)).mPhoneNumgber(phone, 1);
        assertEquals("0000", code());
        String smsKey = sms.getData().getSmsKey();
        // The SMS key from the send answer must accompany the code that the server recorded for
        // this phone.
        new LtCheckMsgCodePresenter(cb(CheckMsgCodeInterface.class)).mCheckMsgCode(LegacyApi.lastSmsCode(phone), smsKey);
        assertEquals("0000", code());
        new LtRegisteTwoPresenter(cb(RegisteTwoInterface.class))
                .mRegisteTwoPresenter(phone, "abc123", "赵六", "1", "13800138000", smsKey, LegacyApi.lastSmsCode(phone));
        assertEquals("0000", ((NewRegisteModel) await()).getCode());
        assertEquals("0000", login(phone, "abc123").getCode());
        new LtPhoneNumberYesONoWhether(cb(PhoneNumberYesONoWhetherIInterface.class)).mPhoneNumgber(phone, 1);
        assertEquals("1012", code());
    }

    @Test
    public void realNameAuthentication() throws Exception {
        // A second seeded account is used; after authentication its real name and status come back
        // through the personal-message presenter.
        login("13900139000", "123456");
        String url = upload();
        new LyAuthenticationAllPresenter(cb(AuthenticationAllInterface.class))
                .AllInformation("王芳", "1", ID_NO, "1", "6222020000001111", url);
        assertEquals("0000", code());
        new LtPersonalMsgPresenter(cb(PersonalMsgInterface.class)).mPersonalMsg();
        PersonaMsgModel me = await();
        assertEquals("1", me.getData().getRealStatus());
        assertEquals("王芳", me.getData().getRealName());
    }

    @Test
    public void liveCertificationAndCardRecognition() throws Exception {
        login("13900139000", "123456");
        String url = upload();
        new LtLiveCertification(cb(LiveCertificationInterface.class))
                .mCertiFication("1", "王芳", ID_NO, "1", "1", "6222020000001111", url);
        LiveCertificationModel live = await();
        // The real-name order id returned by live certification is the key for the status inquiry,
        // which then reports real status "1".
        new LtCardRecognitionInquire(cb(LtCardRecognitionInquireInterface.class))
                .mCardRecognitionInquire(live.getData().getRealorder(), "1");
        assertEquals("1", ((MsgCodeModel) await()).getData().getRealStatus());
        new LtCardRecognition(cb(CardRecognitionInterface.class))
                .mCardRecognition("2", "王芳", ID_NO, "1", "3", "6225880000003333", url);
        CardRecognitionModel card = await();
        assertEquals("0000", card.getCode());
        new LtCardInfoPresenter(cb(CardInfoInterface.class)).CardInfoList("2");
        // The card id from recognition must be the first card of type "2" that the card list
        // returns.
        assertEquals(card.getData().getCardid(), ((CardInfoModel) await()).getData().get(0).getCardid());
    }

    @Test
    public void cards() throws Exception {
        login("13800138000", "123456");
        new LtAllCardInfoPresenter(cb(AllCardInfoInterface.class)).CardInfoList();
        // The seeded account starts with five cards in total.
        assertEquals(5, ((AllCardInfoModel) await()).getData().size());
        new LtAddCardPresenter(cb(AddCardInterface.class)).addCard("10001", "2", "6227000000007777", "李明");
        assertEquals("0000", code());
        new LtCardInfoPresenter(cb(CardInfoInterface.class)).CardInfoList("2");
        CardInfoModel credit = await();
        // After adding one type "2" card the list holds two, the existing card first and the added
        // one second; the indices below rely on that order.
        assertEquals(2, credit.getData().size());
        String old = credit.getData().get(0).getCardid();
        String added = credit.getData().get(1).getCardid();
        // The new card is made the default before the old one is deleted, so the single remaining
        // card must carry isdefault "1".
        new LtSettingDefultCardPresenter(cb(SettingDefultCardInterface.class)).AllInformation(added);
        assertEquals("0000", code());
        new LtDeleteCardPresenter(cb(DeleteCardInterface.class)).AllInformation(old, "2");
        assertEquals("0000", code());
        new LtCardInfoPresenter(cb(CardInfoInterface.class)).CardInfoList("2");
        CardInfoModel left = await();
        assertEquals(1, left.getData().size());
        assertEquals(added, left.getData().get(0).getCardid());
        assertEquals("1", left.getData().get(0).getIsdefault());
    }

    @Test
    public void profitCashList() throws Exception {
        login("13800138000", "123456");
        // Page 1 with page size 3 returns 3 rows out of a total of 4.
        new LtProfitCashListPresenter(cb(ProfitCashListInterface.class)).ProfitCashListPresenter("1", "3", true);
        ProfitCashListModel page = await();
        assertEquals(4, page.getData().getTotal());
        assertEquals(3, page.getData().getRows().size());
        assertEquals("1000.00", page.getData().getRows().get(0).getAmount());
    }

    @Test
    public void repayment() throws Exception {
        login("13800138000", "123456");
        new LtCreditCardPresenter(cb(CreditCardinterface.class)).mCreditCardPresenter(2);
        assertEquals("2", ((CreditCardModel) await()).getData().get(0).getCardtype());
        new LtNotesPresenter(cb(NotesInterface.class)).mNotesPresenter("2");
        assertEquals(2, ((NotesModel) await()).getData().size());
        // The repayment amount starts at 508.50. A type 1 repayment of 100 leaves a balance of
        // 408.50 and adds one 100.00 row to the list.
        new LtRepaymentPresenter(cb(RepaymentInterface.class)).mRepaymentPresenter("", 1);
        assertEquals("508.50", ((RepaymentModel) await()).getData().getAmount());
        new LtRepayPresenter(cb(RepayInterface.class)).mRepayPresenter("100", "101", "888888", 1);
        assertEquals("408.50", ((ProfitCashModle) await()).getData().getBalance());
        new LtRepaymentListPresenter(cb(RepaymentListInterface.class)).RepaymentListPresenter("1", "", "1", "10", true);
        RepaymentListModel list = await();
        assertEquals(1, list.getData().getRows().size());
        assertEquals("100.00", list.getData().getRows().get(0).getComamount());
        // A type 2 call of 600 answers with a balance of 400.00, yet the following repayment query
        // still reports 408.50, so the two kinds of call are checked separately.
        new LtRepayPresenter(cb(RepayInterface.class)).mRepayPresenter("600", "101", "888888", 2);
        assertEquals("400.00", ((ProfitCashModle) await()).getData().getBalance());
        new LtRepaymentPresenter(cb(RepaymentInterface.class)).mRepaymentPresenter("", 1);
        assertEquals("408.50", ((RepaymentModel) await()).getData().getAmount());
    }

    @Test
    public void friendCircleAndDownloadCount() throws Exception {
        login("13800138000", "123456");
        new ZFriendCirclePresenter(cb(FriendCircleInterface.class)).friendcircle("1", "10");
        FriendCircleModel.DataBean.RowsBean post = ((FriendCircleModel) await()).getData().getRows().get(0);
        new ZDowloadnumPresenter(cb(DowloadnumInterface.class)).DowloadNum(post.getUuid(), "0", "1");
        DowloadnumModel d = await();
        // The download count goes up by exactly one; a post showing "12" must come back as "13".
        assertEquals(String.valueOf(Integer.parseInt(post.getDownloads()) + 1), d.getData().getDownloads());
    }

    @Test
    public void homeMessagesImagesAndAdverts() throws Exception {
        // These presenters are called without logging in: three notices, two home images and one
        // advert are seeded.
        new LtGetMessagePresenter(cb(GetMessageInterface.class)).getNoticeMessage("1", "1", "10");
        NoticeModel notices = await();
        assertEquals(3, notices.getData().getTotal());
        assertEquals("1", notices.getData().getRows().get(0).getNottype());
        new LtHomeImgPresenter(cb(HomeImgInterface.class)).getNewPicFun("home", "1");
        assertEquals(2, ((AppImageModel) await()).getData().size());
        new LtAdvertisingPresenter(cb(Advertisinginterface.class)).getPicFun("advert", "1");
        assertEquals(1, ((AppImageModel) await()).getData().size());
    }

    @Test
    public void appDetailsAndPersonalMessage() throws Exception {
        // App details are fetched before any login.
        new LtAppDetailsPresenter(cb(AppDetailsInterface.class)).mAppDetails();
        assertEquals("2.1.0", ((AppDetailsModel) await()).getData().getAppVersion());
        login("13800138000", "123456");
        new LtPersonalMsgPresenter(cb(PersonalMsgInterface.class)).mPersonalMsg();
        PersonaMsgModel me = await();
        assertEquals("李明", me.getData().getRealName());
        assertEquals("508.50", me.getData().getBalance());
    }

    @Test
    public void insuranceQuery() throws Exception {
        login("13800138000", "123456");
        // The stored PIAID is what appears as plaId at the end of the returned URL, and the URL
        // must start with the legacy server's base URL.
        BaseApplication.mSpUtils.putString("PIAID", "7");
        new LtInsuranceInquiryPresenter(cb(InsuranceInquiryInterface.class)).mInsuranceInquiryPresenter("1");
        InsuranceinquiryModel ins = await();
        assertEquals("1", ins.getData().getStatus());
        assertTrue(ins.getData().getUrl(), ins.getData().getUrl().startsWith(LegacyApp.legacyUrl()));
        // the platform id goes out as stored, not as the app type
        assertTrue(ins.getData().getUrl(), ins.getData().getUrl().endsWith("&plaId=7"));
    }

    @Test
    public void functionSwitches() throws Exception {
        login("13800138000", "123456");
        new NewSetPresenter(cb(NewSetInterface.class)).mSetPresenter();
        assertEquals(1, ((SetModel) await()).getData().get(0).getOpenValue());
        // Setting switch 0 to value 1 flips the first switch's openValue from 1 to 0 on the next
        // read.
        new LtSetKaiGuanPresenter(cb(SetKaiGuanInterface.class)).mSetKaiGuanPresenter(0, 1);
        assertEquals("0000", ((SetKaiGuanModel) await()).getCode());
        new NewSetPresenter(cb(NewSetInterface.class)).mSetPresenter();
        assertEquals(0, ((SetModel) await()).getData().get(0).getOpenValue());
    }

    @Test
    public void httpErrorReachesTheErrorMethod() throws Exception {
        // While maintenance is on, the answer reaches the listener's error method, with 503 in its
        // message.
        LegacyApi.setMaintenance(true);
        new LtAppDetailsPresenter(cb(AppDetailsInterface.class)).mAppDetails();
        Object answer = await();
        assertTrue(String.valueOf(answer), String.valueOf(answer).startsWith("ERR") && String.valueOf(answer).contains("503"));
    }

    @Test
    public void wrongPasswordsAndCodesAreRefused() throws Exception {
        // A wrong password gives 1002, an unknown SMS key gives 1014, and a wrong pay password on
        // a valid session gives 1042.
        assertEquals("1002", login("13800138000", "654321").getCode());
        new LtCheckMsgCodePresenter(cb(CheckMsgCodeInterface.class)).mCheckMsgCode("000000", "no-such-key");
        assertEquals("1014", code());
        login("13800138000", "123456");
        new LtRepayPresenter(cb(RepayInterface.class)).mRepayPresenter("100", "101", "111111", 1);
        assertEquals("1042", ((ProfitCashModle) await()).getCode());
    }

    @Test
    public void authenticationChecksItsInputs() throws Exception {
        login("13900139000", "123456");
        new LtAuthenticationOnePresenter(cb(AuthenticationOneInterface.class))
                .AllImage("id.jpg", Base64.encodeToString("not an image".getBytes("UTF-8"), Base64.NO_WRAP));
        // Text bytes uploaded as a picture are refused with 1003 before any authentication is
        // tried.
        assertEquals("1003", ((AllImageModel) await()).getCode());
        String url = upload();
        new LyAuthenticationAllPresenter(cb(AuthenticationAllInterface.class))
                .AllInformation("王芳", "1", "110105194912310021", "1", "6222020000001111", url);
        assertEquals("1020", code());
        new LyAuthenticationAllPresenter(cb(AuthenticationAllInterface.class))
                .AllInformation("王芳", "1", ID_NO, "1", "6222020000001111", url.replace("10002_", "10001_"));
        assertEquals("1023", code());
    }
}
