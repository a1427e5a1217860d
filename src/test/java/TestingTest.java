/*
 * Captures what Testing.main prints by swapping System.out for an in-memory stream, then checks
 * the exact text, which has no trailing newline.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TestingTest {
    @Test
    void mainPrintsResult() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            Testing.main(new String[0]);
        } finally {
            // Restoring in finally keeps a failing main from leaving later tests printing into the
            // buffer.
            System.setOut(out);
        }
        assertEquals("-10.0", buffer.toString());
    }
}
