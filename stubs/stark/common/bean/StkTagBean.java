// Stand-in for the SDK's tag bean: one tag of the resource API, as Gson reads it.
package stark.common.bean;

public class StkTagBean {
    private String name;
    private String alias;
    private String hashid;
    private String url;

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getHashid() {
        return hashid;
    }

    public String getUrl() {
        return url;
    }
}
