/*
 * Drives a GUIProjeto window through the mouse and paint helpers imported from PainelPontosTest,
 * presses its Remover button and checks pixels of the painted panel. Each test finds the panel
 * among the direct children of the content pane and adds the four points A, B, C and D. It then
 * compares colours at hull, line and curve positions before and after removal.
 */
package melderio;

import static org.junit.Assert.*;
import static melderio.PainelPontosTest.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

import org.junit.Test;

public class GUIProjetoTest {

    /**
     * Returns the first PainelPontos found directly in the content pane, or null if there is none;
     * callers use the result without checking for null.
     */
    static PainelPontos painel(GUIProjeto janela) {
        for (Component c : janela.getjContentPane().getComponents()) {
            if (c instanceof PainelPontos) {
                return (PainelPontos) c;
            }
        }
        return null;
    }

    @Test
    public void janelaAbreComPainelEBotaoRemover() {
        GUIProjeto.main(new String[0]);
        GUIProjeto janela = null;
        // main gives no reference to its window, so the visible GUIProjeto is looked up among all
        // frames; if several are visible, the last one found wins.
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && f instanceof GUIProjeto) {
                janela = (GUIProjeto) f;
            }
        }
        assertNotNull(janela);
        assertTrue(painel(janela).isShowing());
        JButton botao = janela.getBotaoRemover();
        assertTrue(botao.isShowing());
        assertEquals("Remover", botao.getText());
        // Disposing keeps the window from staying open while later tests run.
        janela.dispose();
    }

    @Test
    public void removerTiraPontoSelecionado() {
        GUIProjeto janela = new GUIProjeto();
        PainelPontos painel = painelComQuatroPontos(painel(janela));
        // A right click one pixel off D selects it before Remover is pressed.
        clicar(painel, MouseEvent.BUTTON3, 251, 401);
        janela.getBotaoRemover().doClick();
        BufferedImage img = pintar(painel);
        // D sumiu do envoltorio, da curva e das retas
        assertEquals(Color.white, cor(img, 250, 400));
        assertEquals(Color.white, cor(img, 250, 325));
        assertEquals(Color.white, cor(img, 175, 250));
        // o envoltorio passa a ser A, B, C e a curva acaba em C
        assertEquals(Color.black, cor(img, 175, 175));
        assertEquals(Color.green, cor(img, 250, 250));
    }

    @Test
    public void removerSemSelecaoNadaMudaEPainelVazioAceitaPontos() {
        GUIProjeto janela = new GUIProjeto();
        PainelPontos painel = painelComQuatroPontos(painel(janela));
        BufferedImage antes = pintar(painel);
        janela.getBotaoRemover().doClick();
        BufferedImage depois = pintar(painel);
        // Every pixel must match, so Remover with nothing selected must leave the drawing exactly
        // as it was.
        for (int x = 0; x < antes.getWidth(); x++) {
            for (int y = 0; y < antes.getHeight(); y++) {
                assertEquals(antes.getRGB(x, y), depois.getRGB(x, y));
            }
        }
        clicar(painel, MouseEvent.BUTTON3, 100, 100);
        clicar(painel, MouseEvent.BUTTON3, 400, 100);
        clicar(painel, MouseEvent.BUTTON3, 250, 250);
        clicar(painel, MouseEvent.BUTTON3, 250, 400);
        // After right clicks on all four points, only D's spot is checked to have turned white.
        janela.getBotaoRemover().doClick();
        assertEquals(Color.white, cor(pintar(painel), 250, 400));
        // Two new left clicks must still draw a green curve starting at (100,100).
        clicar(painel, MouseEvent.BUTTON1, 100, 100);
        clicar(painel, MouseEvent.BUTTON1, 400, 100);
        assertEquals(Color.green, cor(pintar(painel), 100, 100));
    }
}
