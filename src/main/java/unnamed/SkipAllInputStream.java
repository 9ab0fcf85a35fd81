/*
 * Input stream whose skip keeps calling the wrapped stream's skip until n bytes are skipped.
 * Whenever skip returns zero it reads one byte instead, so it stops short only at end of stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkipAllInputStream extends FilterInputStream
{
	
	public SkipAllInputStream(InputStream stream) {
		super(stream);
	}
    
    @Override
    public long skip(long n) throws IOException
    {
        long skipped;
        long count;
        // For example, with n = 10 and an inner skip that returns 4, then 0, then 5, one byte is
        // read and the total reaches 10.
        for (skipped = 0L; skipped < n; skipped += count) {
            count = in.skip(n - skipped);
            if (count == 0L) {
                // nothing skipped: read a single byte instead, stop at end of stream
                if (read() < 0)
                    return skipped;
                count = 1L;
            }
        }
        return skipped;
    }
}
