// Stand-in for the stark SDK's base of the recognition API helpers; the app calls none of its members.
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {
}
