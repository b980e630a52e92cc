package util;

import com.blankj.utilcode.util.SPUtils;

import java.util.UUID;

/**
 * Device id sent with speech requests. It is made once, kept in SPUtils under KEY_UDID and cached in udid.
 */
public class UdidHelper {
    public static String udid;

    public static String createUdid(String prefix) {
        String id = prefix + UUID.randomUUID().toString();
        SPUtils.getInstance().put("KEY_UDID", id);
        udid = id;
        return id;
    }
}
