/*
 * Feeds synthetic mouse events straight to a PainelPontos, paints it into an image and reads
 * single pixels to check what was drawn. The static helpers are also used by GUIProjetoTest. Left
 * clicks add points, while a right press and release pick up a point and move it. The expected
 * colours are black for the hull, orange for the line through the clicks and green for the curve.
 */
package melderio;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * Eventos do mouse entregues ao PainelPontos e pintura numa imagem, como faz o Swing.
 * Pontos A(100,100), B(400,100), C(250,250) dentro do triangulo e D(250,400).
 */
public class PainelPontosTest {

    static void evento(PainelPontos painel, int id, int botao, int x, int y) {
        // The button mask is set only on the press event, since release and click events carry no
        // held button.
        int mascara = botao == MouseEvent.BUTTON3 ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
        // dispatchEvent delivers the event to the panel's listeners on this thread, so the panel
        // state has already changed when evento returns.
        painel.dispatchEvent(new MouseEvent(painel, id, System.currentTimeMillis(),
                id == MouseEvent.MOUSE_PRESSED ? mascara : 0, x, y, 1, false, botao));
    }

    /** Clique como o Swing entrega: pressionar, soltar e clicar no mesmo lugar. */
    static void clicar(PainelPontos painel, int botao, int x, int y) {
        evento(painel, MouseEvent.MOUSE_PRESSED, botao, x, y);
        evento(painel, MouseEvent.MOUSE_RELEASED, botao, x, y);
        evento(painel, MouseEvent.MOUSE_CLICKED, botao, x, y);
    }

    /**
     * Adds A, B, C and D in this order with left clicks, so the curve starts at A and ends at D.
     */
    static PainelPontos painelComQuatroPontos(PainelPontos painel) {
        clicar(painel, MouseEvent.BUTTON1, 100, 100);
        clicar(painel, MouseEvent.BUTTON1, 400, 100);
        clicar(painel, MouseEvent.BUTTON1, 250, 250);
        clicar(painel, MouseEvent.BUTTON1, 250, 400);
        return painel;
    }

    static BufferedImage pintar(PainelPontos painel) {
        // BufferedImage needs a positive width and height, so the panel must already have a
        // nonzero size without being laid out in a window.
        BufferedImage img = new BufferedImage(painel.getWidth(), painel.getHeight(), BufferedImage.TYPE_INT_RGB);
        painel.paint(img.createGraphics());
        return img;
    }

    static Color cor(BufferedImage img, int x, int y) {
        // getRGB returns the packed pixel, which Color turns back into an opaque colour that can
        // be compared with the Color constants.
        return new Color(img.getRGB(x, y));
    }

    @Test
    public void cliquesEsquerdosDesenhamEnvoltorioCurvaERetas() {
        BufferedImage img = pintar(painelComQuatroPontos(new PainelPontos()));
        // envoltorio A-D e B-D, em preto
        assertEquals(Color.black, cor(img, 175, 250));
        assertEquals(Color.black, cor(img, 325, 250));
        // reta dos cliques C-D, em laranja
        assertEquals(Color.orange, cor(img, 250, 325));
        // a curva, desenhada por ultimo, comeca no primeiro ponto e acaba no ultimo
        assertEquals(Color.green, cor(img, 100, 100));
        assertEquals(Color.green, cor(img, 250, 400));
    }

    @Test
    public void arrastoDireitoMovePontoEEnvoltorioAcompanha() {
        PainelPontos painel = painelComQuatroPontos(new PainelPontos());
        // The press at (251,402) lands near D, and the release at (250,500) drops it there; no
        // drag events are sent in between.
        evento(painel, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 251, 402);
        evento(painel, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON3, 250, 500);
        BufferedImage img = pintar(painel);
        assertEquals(Color.green, cor(img, 250, 500));
        // (175,300) is the midpoint of A and the moved D(250,500), while the old midpoint
        // (175,250) must now be white.
        assertEquals(Color.black, cor(img, 175, 300));
        assertEquals(Color.white, cor(img, 175, 250));
    }

    @Test
    public void cliqueDireitoNaoAcrescentaPonto() {
        PainelPontos painel = new PainelPontos();
        clicar(painel, MouseEvent.BUTTON1, 100, 100);
        clicar(painel, MouseEvent.BUTTON3, 100, 100);
        // um segundo ponto no mesmo lugar pintaria a curva verde por cima dele
        assertEquals(new Color(51, 51, 51), cor(pintar(painel), 100, 100));
    }

    @Test
    public void cliqueDireitoSemPontoNaoMoveNada() {
        PainelPontos painel = painelComQuatroPontos(new PainelPontos());
        // (500,500) is away from all four points, so this click must leave them where they are.
        clicar(painel, MouseEvent.BUTTON3, 500, 500);
        BufferedImage img = pintar(painel);
        assertEquals(Color.green, cor(img, 100, 100));
        assertEquals(Color.white, cor(img, 500, 500));
        // A right click on an empty panel must also run without throwing.
        clicar(new PainelPontos(), MouseEvent.BUTTON3, 500, 500);
    }

    @Test
    public void mainMostraPainelEmJanela() {
        PainelPontos.main(new String[0]);
        JFrame janela = null;
        for (Frame f : Frame.getFrames()) {
            // The window is identified as a visible JFrame whose content pane is the panel itself.
            if (f.isVisible() && f instanceof JFrame && ((JFrame) f).getContentPane() instanceof PainelPontos) {
                janela = (JFrame) f;
            }
        }
        assertNotNull(janela);
        janela.dispose();
    }
}
