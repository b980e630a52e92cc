// Stand-in for the SDK's bean base class.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
