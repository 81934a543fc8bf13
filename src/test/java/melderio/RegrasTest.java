/*
 * Checks the Ponto, Linha and AlgoritmoJarvis rules that the hull and the panel rely on. These
 * cover quadrant choice on the axes, tangent and hit testing, line equality in either direction,
 * and hull edges for a square and for a single spot.
 */
package melderio;

import static org.junit.Assert.*;

import org.junit.Test;

/** Regras em que se apoiam o envoltorio e o painel. */
public class RegrasTest {

    @Test
    public void quadranteTomaOPrimeiroNosEixos() {
        // Relative to o, the origin and the positive x axis count as quadrant 1, the negative x
        // axis as 2 and the negative y axis as 3.
        Ponto o = new Ponto(0, 0);
        assertEquals(1, o.retornarQuadrante(new Ponto(0, 0)));
        assertEquals(1, o.retornarQuadrante(new Ponto(10, 0)));
        assertEquals(2, o.retornarQuadrante(new Ponto(-10, 0)));
        assertEquals(3, o.retornarQuadrante(new Ponto(0, -10)));
        assertEquals(4, o.retornarQuadrante(new Ponto(10, -5)));
    }

    @Test
    public void tangenteEColisao() {
        Ponto o = new Ponto(0, 0);
        // 5 / 10 gives 0.5, while a vertical offset such as (0,-7) yields 1e6 instead of dividing
        // by zero.
        assertEquals(0.5, o.retornarTangenteAngulo(new Ponto(10, 5)), 0);
        assertEquals(1e6, o.retornarTangenteAngulo(new Ponto(0, -7)), 0);
        // Offsets (3,1) and (-1,-3) count as hits on o, but (3,2) does not.
        assertTrue(o.colidir(3, 1));
        assertTrue(o.colidir(-1, -3));
        assertFalse(o.colidir(3, 2));
    }

    @Test
    public void linhasIguaisNosDoisSentidos() {
        Ponto a = new Ponto(1, 2);
        Ponto b = new Ponto(3, 4);
        // Lines compare by endpoint coordinates rather than by object identity, and match in
        // either order.
        assertTrue(new Linha(a, b).equals(new Linha(new Ponto(1, 2), b)));
        assertTrue(new Linha(a, b).equals(new Linha(b, a)));
        assertFalse(new Linha(a, b).equals(new Linha(a, new Ponto(3, 5))));
    }

    @Test
    public void envoltorioDeQuadradoClicadoEmVolta() {
        AlgoritmoJarvis aj = new AlgoritmoJarvis();
        Ponto[] p = { new Ponto(100, 100), new Ponto(400, 100), new Ponto(400, 400), new Ponto(100, 400) };
        for (int i = 0; i < 4; i++) {
            aj.inserirPonto(p[i]);
        }
        // The corners were inserted in order around the square, so the hull must be exactly its
        // four sides.
        aj.executarAlgoritmoJarvis();
        assertEquals(4, aj.getRepositorioLinhas().size());
        for (int i = 0; i < 4; i++) {
            // p[(i + 1) % 4] wraps the last corner back to the first, which closes the square.
            assertTrue(aj.existeLinha(new Linha(p[i], p[(i + 1) % 4])));
        }
    }

    @Test
    public void envoltorioDeUmSoLugarNaoTemLinhas() {
        AlgoritmoJarvis aj = new AlgoritmoJarvis();
        aj.inserirPonto(new Ponto(100, 100));
        // A single point yields no hull edges, and the same must hold for two points at one spot.
        aj.executarAlgoritmoJarvis();
        assertEquals(0, aj.getRepositorioLinhas().size());
        // duplo clique: dois pontos no mesmo lugar
        aj.desmarcarPontos();
        aj.inserirPonto(new Ponto(100, 100));
        aj.executarAlgoritmoJarvis();
        assertEquals(0, aj.getRepositorioLinhas().size());
    }
}
