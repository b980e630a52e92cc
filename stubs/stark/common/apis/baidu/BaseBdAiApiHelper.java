// Stand-in for the SDK's base of the recognition API helpers; the app calls none of its members.
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {
}
