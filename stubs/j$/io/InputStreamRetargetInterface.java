// Stand-in for the desugared j$.io.InputStreamRetargetInterface: InputStream's transferTo as an interface method.
package j$.io;

import java.io.IOException;
import java.io.OutputStream;

public interface InputStreamRetargetInterface {
  long transferTo(OutputStream out) throws IOException;
}
