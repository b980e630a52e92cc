/*
 * Robolectric tests of the OCR and speech handlers, run against a local RecognitionServer. The
 * server's base URL reaches the handlers through the stark.recognition.base system property. Each
 * handler wraps a recording ResultCallback, and call() hands the handler a token result and waits
 * for its answer. The tests check what the server received (path, method, token query, form fields
 * or body) and how its parsed reply comes back as typed beans. They also check that nothing is
 * sent without a token, and how the speech content type and device id are built.
 */
package app.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.function.Function;

import callback.ResultCallback;
import flc.ast.Waits;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.baidu.server.RecognitionServer;
import util.UdidHelper;

/** The recognition handlers, handed a token, post to the stand-in and pass its parsed answer on. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionHandlersTest {
    private RecognitionServer server;
    private FragmentActivity owner;
    private File audio;
    private File image;
    private String imageBase64;

    @Before
    public void setUp() throws Exception {
        server = new RecognitionServer();
        // The URL that start returns becomes the property the handlers read; the last test changes
        // it to force a failure.
        System.setProperty("stark.recognition.base", server.start(0));
        // A started FragmentActivity is passed to the handlers as their owner.
        owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        audio = File.createTempFile("rec", ".wav");
        // 300 zero bytes, so the speech request's body length can be checked exactly.
        Files.write(audio.toPath(), new byte[300]);
        image = File.createTempFile("http", ".jpg");
        // The expected image form field is the Base64 of exactly these bytes.
        Files.write(image.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        imageBase64 = Base64.getEncoder().encodeToString(Files.readAllBytes(image.toPath()));
        UdidHelper.udid = null;
        // Clears both the cached and the stored device id, so each test starts with neither and
        // the speech handler must create one.
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("stark.recognition.base");
        audio.delete();
        image.delete();
    }

    @Test
    public void ocrHandlersPostFormWithTokenAndPassParsedAnswer() {
        // A path starting with http goes as a url field, and the server's reply echoes it back in
        // words_result under "url".
        Object[] id = call(cb -> new IdCardOcrHandler(null, cb, owner, "http://img.test/card.jpg"), "tok");
        Object[] bank = call(cb -> new BankCardOcrHandler(null, cb, owner, image.getPath()), "tok");
        Object[] lic = call(cb -> new BusinessLicenseOcrHandler(null, cb, owner, image.getPath()), "tok");

        List<RecognitionServer.Received> got = server.received();
        assertEquals(3, got.size());
        assertEquals("/rest/2.0/ocr/v1/idcard", got.get(0).path);
        assertEquals("/rest/2.0/ocr/v1/bankcard", got.get(1).path);
        assertEquals("/rest/2.0/ocr/v1/business_license", got.get(2).path);
        for (RecognitionServer.Received r : got) {
            assertEquals("POST", r.method);
            assertEquals("tok", r.query.get("access_token"));
        }
        // Each result array is {success, msg, data}, so index 2 holds the parsed bean.
        assertEquals(true, id[0]);
        BdAiOcrIdCardRet idRet = (BdAiOcrIdCardRet) id[2];
        assertEquals("normal", idRet.getImage_status());
        assertEquals("http://img.test/card.jpg", idRet.getWords_result().get("url").getWords());
        assertEquals("front", idRet.getWords_result().get("id_card_side").getWords());
        assertEquals(2, idRet.getWords_result_num());
        assertEquals(true, bank[0]);
        // A local file path is read and sent as Base64 in the image form field.
        assertEquals(imageBase64, got.get(1).form.get("image"));
        assertNotNull(((BdAiImgRet<BdAiOcrBankCardRet>) bank[2]).getResult());
        assertEquals(true, lic[0]);
        BdAiOcrBusinessLicenseRet licRet = (BdAiOcrBusinessLicenseRet) lic[2];
        assertEquals(imageBase64, licRet.getWords_result().get("image").getWords());
        assertEquals(1, licRet.getWords_result_num());
    }

    @Test
    public void pathGoesAsUrlOnlyWhenItStartsWithHttp() {
        call(cb -> new IdCardOcrHandler(null, cb, owner, image.getPath()), "tok");
        call(cb -> new BankCardOcrHandler(null, cb, owner, "https://img.test/b.jpg"), "tok");
        call(cb -> new BusinessLicenseOcrHandler(null, cb, owner, "http://img.test/l.jpg"), "tok");
        List<RecognitionServer.Received> got = server.received();
        assertEquals(imageBase64, got.get(0).form.get("image"));
        // Even with a local file, the ID card request also carries the card side, fixed to front.
        assertEquals("front", got.get(0).form.get("id_card_side"));
        assertEquals("https://img.test/b.jpg", got.get(1).form.get("url"));
        assertEquals("http://img.test/l.jpg", got.get(2).form.get("url"));
        // A url request carries only the url field: no image and no other option.
        assertEquals(1, got.get(1).form.size());
        assertEquals(1, got.get(2).form.size());
    }

    @Test
    public void emptyTokenPassesFailureOnAndSendsNothing() {
        String path = audio.getPath();
        // Both null and empty tokens count as missing. The speech handler is included too, using
        // the audio file.
        Object[][] results = {
                call(cb -> new IdCardOcrHandler(null, cb, owner, path), null),
                call(cb -> new BankCardOcrHandler(null, cb, owner, path), ""),
                call(cb -> new BusinessLicenseOcrHandler(null, cb, owner, path), null),
                call(cb -> new SpeechRecognizeHandler(null, cb, owner, "wav", 16000, path), "")};
        for (Object[] r : results) {
            assertEquals(false, r[0]);
            // Each handler passes the token failure on unchanged and adds no data.
            assertEquals("no token", r[1]);
            assertNull(r[2]);
        }
        // Nothing reaches the server once the token step has failed.
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void speechHandlerPostsAudioWithRateDeviceIdAndToken() {
        Object[] r = call(cb -> new SpeechRecognizeHandler(null, cb, owner, "wav", 16000, audio.getPath()), "tok");

        RecognitionServer.Received req = server.received().get(0);
        assertEquals("/server_api", req.path);
        // The content type is audio/ plus the format, then ;rate= plus the sample rate: "wav" and
        // 16000 give audio/wav;rate=16000.
        assertEquals("audio/wav;rate=16000", req.contentType);
        assertEquals("tok", req.query.get("token"));
        assertEquals(300, req.bodyLength);
        // setUp cleared the id, so the handler created one and saved it under KEY_UDID before
        // sending it as cuid.
        String cuid = SPUtils.getInstance().getString("KEY_UDID", null);
        assertNotNull(cuid);
        assertEquals(cuid, req.query.get("cuid"));
        assertEquals(true, r[0]);
        BdAiSpeechRet ret = (BdAiSpeechRet) r[2];
        assertEquals(0, ret.getErr_no());
        assertEquals("300 bytes of audio/wav;rate=16000", ret.getResult().get(0));
        // The reply's sn starts with the cuid and a dash, which shows the id the server received.
        assertTrue(ret.getSn().startsWith(cuid + "-"));
    }

    @Test
    public void speechFormatDeviceIdAndFailure() {
        // A format that already starts with audio/ is not prefixed again: "audio/pcm" gives
        // audio/pcm;rate=8000.
        call(cb -> new SpeechRecognizeHandler(null, cb, owner, "audio/pcm", 8000, audio.getPath()), "tok");
        call(cb -> new SpeechRecognizeHandler(null, cb, owner, "amr", 8000, audio.getPath()), "tok");
        // Only the cached copy is cleared. The asserts below show the stored id is reused rather
        // than replaced by a new one.
        UdidHelper.udid = null;
        call(cb -> new SpeechRecognizeHandler(null, cb, owner, "wav", 16000, audio.getPath()), "tok");

        List<RecognitionServer.Received> got = server.received();
        assertEquals("audio/pcm;rate=8000", got.get(0).contentType);
        assertEquals("audio/amr;rate=8000", got.get(1).contentType);
        String cuid = got.get(0).query.get("cuid");
        assertFalse(cuid.isEmpty());
        assertEquals(cuid, got.get(1).query.get("cuid"));
        assertEquals(cuid, got.get(2).query.get("cuid"));
        assertEquals(cuid, SPUtils.getInstance().getString("KEY_UDID", null));

        // Points the handlers at an address where no server is expected to listen, so the post
        // fails and the callback gets a failure with no data.
        System.setProperty("stark.recognition.base", "http://127.0.0.1:1");
        Object[] r = call(cb -> new SpeechRecognizeHandler(null, cb, owner, "wav", 16000, audio.getPath()), "tok");
        assertEquals(false, r[0]);
        assertNull(r[2]);
    }

    /** Builds a handler on a recording callback, hands it the token and waits for the answer: {success, msg, data}. */
    private static Object[] call(Function<ResultCallback, ResultCallback> handler, String token) {
        Object[] got = new Object[3];
        // Mirrors a token fetch: a non-empty token is a success carrying the token as data, and
        // anything else fails with "no token".
        boolean ok = token != null && !token.isEmpty();
        // The recorder is the inner callback. onResult is then called on the handler that the
        // function built around it.
        handler.apply((success, msg, data) -> {
            got[0] = success;
            got[1] = msg;
            got[2] = data;
        }).onResult(ok, ok ? "" : "no token", token);
        // Handlers answer asynchronously, so this blocks until the recorder has set the success
        // flag.
        Waits.until(() -> got[0] != null);
        return got;
    }
}
