// Stand-in for the SDK's child tag bean: a child tag of the resource API with its first resources, as Gson reads it.
package stark.common.bean;

import java.util.List;

public class StkChildResourceBean {
    private String name;
    private String alias;
    private String hashid;
    private List<StkResourceBean> resource;

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getHashid() {
        return hashid;
    }

    public List<StkResourceBean> getResource() {
        return resource;
    }
}
