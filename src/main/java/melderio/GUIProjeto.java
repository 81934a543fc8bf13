package melderio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Classe que constroi a Interface Grafica
 * 
 */
public class GUIProjeto extends JFrame {
    private JPanel jContentPane = null;														/** Painel Principal*/
    private JButton botaoRemover = null;													/** Botao Remover*/
    private PainelPontos  painelExibicao;													/** Painel Extra*/

    
    public GUIProjeto() {
        super();
        
        /**
         * Ajusta o tamanando da tela
         * Opçoes de Layout
         * 
         */
        setSize(800, 640);
        // Fixed size, because every child is placed with absolute bounds that are sized for this
        // frame.
        setResizable(false);
        setContentPane(getjContentPane());
        setTitle("Involucro Convexo");
        
    }

    /**
     * Criação dos componentes do layout
     * Cria-se o panel principal e os demais paineis
     * 
     * @return the content pane
     */
    public JPanel getjContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            /* Setar layout para null*/
            jContentPane.setLayout(null);
            jContentPane.setName("Involucro Convexo");
            jContentPane.setPreferredSize(new Dimension(1, 1));
            jContentPane.setBackground(Color.blue);
            
            jContentPane.add(getBotaoRemover(), null);
            jContentPane.add(getPainelExibicao(), null);
    
        }
        return jContentPane;
    }

    /** 
     * Cria-se o botao de remover 
     * @return the removerButton
     * 
     */
    public JButton getBotaoRemover() {
        if (botaoRemover == null) {
            botaoRemover = new JButton();
            botaoRemover.setBounds(new Rectangle(675, 75, 95, 35));
            botaoRemover.setBackground(new Color(238, 238, 238));
           
            botaoRemover.setForeground(Color.black);
            botaoRemover.setRolloverEnabled(true);
            botaoRemover.setText("Remover");
            botaoRemover.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    painelExibicao.removerPontosSelecionados();
                }
                });
        }
        return botaoRemover;
    }

    /** 
     * Painel de Exibicao dos Pontos (contem exibicao das Curvas)
     * @return painel de exibicao
     * 
     */
    public JPanel getPainelExibicao() {
        // Every call builds a new panel and replaces the field. getjContentPane calls this only
        // when the content pane is first created.
        painelExibicao = new PainelPontos();
        return painelExibicao;
    }


    /*
     * Main
     */
  public static void main(String[] args) {
    GUIProjeto p = new  GUIProjeto();
    p.setVisible(true);
    p.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
}
}
