/*
 * Runs the demonstration main methods with System.out redirected into a buffer and checks the
 * printed lines. imprimir swaps the stream, runs the lambda, restores the stream and returns the
 * text split into lines, so each test sees only its own output.
 */
package melderio;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** As demonstracoes impressas pelos metodos main. */
public class DemonstracoesTest {

    /**
     * Lets each test hand a main call to imprimir as a lambda.
     */
    interface Demonstracao {
        void executar();
    }

    /**
     * The original stream is restored in finally, so a demonstration that throws does not leave
     * later tests printing into this buffer.
     */
    static String[] imprimir(Demonstracao d) {
        PrintStream saida = System.out;
        ByteArrayOutputStream texto = new ByteArrayOutputStream();
        System.setOut(new PrintStream(texto, true));
        try {
            d.executar();
        } finally {
            System.setOut(saida);
        }
        // \\R matches any line break, and split drops trailing empty strings, so a final newline
        // adds no element.
        return texto.toString().split("\\R");
    }

    @Test
    public void jarvisImprimeAsCincoArestas() {
        assertArrayEquals(new String[] {
                "(170, 60) (378, 60)",
                "(378, 60) (440, 344)",
                "(440, 344) (145, 370)",
                "(145, 370) (34, 63)",
                "(34, 63) (170, 60)" },
                imprimir(() -> AlgoritmoJarvis.main(new String[0])));
    }

    @Test
    public void casteljauImprimePontosESegmentosDaCurva() {
        String[] linhas = imprimir(() -> AlgoritmoDeCasteljau.main(new String[0]));
        // 41 curve points at indices 0 to 40, a blank line at 41, one more line at 42, then 40
        // segments at 43 to 82.
        assertEquals(41 + 2 + 40, linhas.length);
        assertEquals("[100,100]", linhas[0]);
        assertEquals("[747,270]", linhas[40]);
        assertEquals("", linhas[41]);
        assertTrue(linhas[43].startsWith("[100,100] "));
        assertTrue(linhas[82].endsWith(" [747,270]"));
    }

    @Test
    public void pontoImprimeTangenteEQuadrante() {
        String[] linhas = imprimir(() -> Ponto.main(new String[0]));
        assertEquals(16, linhas.length);
        assertEquals("0.5 1", linhas[1]);
        assertEquals("1.0 1", linhas[2]);
        assertEquals("-1.0 2", linhas[6]);
        assertEquals("1.0 3", linhas[10]);
        assertEquals("-1.0 4", linhas[14]);
    }
}
