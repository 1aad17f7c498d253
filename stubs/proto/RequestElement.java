// Stand-in for the metasec SDK's request element wrapped by proto.RequestWrapper.
package proto;

public class RequestElement implements pgla {
}
