// Stand-in for the metasec SDK's request type that proto.RequestWrapper holds.
package proto;

public interface pgla {
}
