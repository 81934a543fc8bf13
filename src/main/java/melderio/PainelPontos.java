package melderio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *Painel onde será exibida a Curva Bezier e o Fecho Convexo
 */
public class PainelPontos extends JPanel implements MouseListener{
    
	private AlgoritmoDeCasteljau casteljau;												/** Objeto de Casteljau para criar a curva de Bezier */
    /**
     * mouseClicked inserts the same Ponto object into both algorithms, so moving a point through
     * one repository also moves it for the other.
     */
    private AlgoritmoJarvis  jarvis  = new  AlgoritmoJarvis ();							/** Objeto de Jarvis para criar Fecho Convexo */

    
    private Vector linhas;																/** Repositorio de Retas*/
    private Ponto ultimo;																/** Ultimo Ponto traçado na tela*/
    
    /**
     * Set by every right press: the point hit, or -1 when it hits none. A right release moves the
     * point at this index, and nothing when it is -1.
     */
    public int index;																	/** Index para movimentar os pontos*/
    
    
    
    public PainelPontos() {
        super();
        casteljau = new AlgoritmoDeCasteljau();
        linhas = new Vector(0,1);
        ultimo = null;
        setLayout(null);
        setForeground(new Color(51, 51, 51));
        setBackground(Color.white);
        setBounds(new Rectangle(15, 20, 650, 540));
        
        addMouseListener(this);
    
    }

    /**
     * Metodo responsavel por desenhar todos os pontos, linhas
     * Criando a tela principal do trabalho.
     * 
     */
    public void paint(Graphics g){
        Linha l=null;
        Ponto p=null;
        Iterator iterador=null;
        
        super.paint(g);
        
        
        iterador = jarvis.getRepositorioPontos().iterator();
        while (iterador.hasNext()){
                p = (Ponto) iterador.next();
                p.desenharPonto(g);
            
        }
                
        // The hull is recomputed on every paint, and only with more than one point, because the
        // neighbour search needs another point. Marks are cleared straight away so the next paint
        // can start the walk again.
        if (jarvis.getRepositorioPontos().size()>1){

            jarvis.executarAlgoritmoJarvis();
            jarvis.desmarcarPontos();
        }
       
        
        
        // Joins the points in click order, drawn with colour 1.
        iterador = linhas.iterator();
        while (iterador.hasNext()){
                l = (Linha)iterador.next();
                l.desenharLinha(g, 1);
            
        }
        

        
        if (jarvis.getRepositorioPontos().size()>1){
           
        	iterador = jarvis.getRepositorioLinhas().iterator();
            while (iterador.hasNext()){
                    l = (Linha)iterador.next();
                    l.desenharLinha(g, 2);   
            }
        }
        
        // The curve is also regenerated on every paint. The guard keeps the empty and single-point
        // cases out of gerarPontos.
        if (casteljau.getRepositorioPontos().size()>1){

            casteljau.executarAlgoritmoDeCasteljau();
            iterador = casteljau.getRepositorioLinhas().iterator();
            while (iterador.hasNext()){
                    l = (Linha)iterador.next();
                    l.desenharLinha(g, 3);  
            }
        }
    }

    /**
     * Ao clicar o mouse, registra-se o ponto e inseri no vetor de pontos
     * @param me
     */
    public synchronized void mouseClicked(MouseEvent me){
        // Only the left button adds a point; a right click selects one in mousePressed.
        if (me.getButton() != MouseEvent.BUTTON1) return;
        int x = me.getX();
        int y = me.getY();
       
        Linha l=null;
        
        
        Ponto p  = new Ponto(x,y);
        
        jarvis.inserirPonto(p);
        casteljau.inserirPonto(p);
        
        // Each new point is joined to the previous click, building the polyline drawn in paint.
        if(ultimo!=null){
            l = new Linha(ultimo, p);
            linhas.add(l);
        }
        ultimo=p;
        
        // The repaint recomputes both the hull and the curve with the new point included.
        repaint();
    }

    /**
     * Ao pressionar do mouse seleciona o Ponto 
     * @param me
     */
    public void mousePressed(MouseEvent me) {
        if (me.getButton() == MouseEvent.BUTTON3){
           
            int x= me.getX();
            int y= me.getY();
        
            // If several points contain the cursor, the last one in the list sets index. Selection
            // flags set here are not cleared in this class.
            index=-1;
            for (int i=0; i< jarvis.getRepositorioPontos().size();i++){
            
                Ponto tmp  = (Ponto) jarvis.getRepositorioPontos().get(i);   
                 if(tmp.colidir(x,y)){
                    tmp.setSelecionado(true);
                    index=i;
                }
            
            }
        
        }
    }

    /**
     * O botão do mouse esta sendo liberado, então registra a nova coordenada do ponto para uma nova posicao
     * @param me
     */
    public void mouseReleased(MouseEvent me) {
        Ponto p=null;
        if (me.getButton() == MouseEvent.BUTTON3 && index>=0){
            System.out.println("released!");
            int x= me.getX();
            int y= me.getY();
            p = (Ponto) jarvis.getRepositorioPontos().get(index);
            // Because this object is shared, the hull, the curve and the click polyline all follow
            // the move on the next paint.
            p.setLocation(x,y);
            repaint();
            
        }
    }

    /**
     * Remove os pontos selecionados do envoltorio, da curva e das retas,
     * ligando os pontos restantes na ordem em que foram clicados
     */
    public synchronized void removerPontosSelecionados(){
        Ponto p=null;
        Iterator iterador = jarvis.getRepositorioPontos().iterator();
        linhas.removeAllElements();
        // The curve takes the remaining points again in click order, so it ends at the last one.
        casteljau.limparRepositorios();
        ultimo=null;
        while (iterador.hasNext()){
            p = (Ponto) iterador.next();
            if(p.isSelecionado()){
                iterador.remove();
            }else{
                casteljau.inserirPonto(p);
                if(ultimo!=null){
                    linhas.add(new Linha(ultimo, p));
                }
                ultimo=p;
            }
        }
        repaint();
    }
    
    public void mouseEntered(MouseEvent me) {
        
    }

    public void mouseExited(MouseEvent me) {
        
    }
    
    /**
     * Função main
     * @param args
     */
    public static void main(String[] args) {
        JFrame jf = new JFrame();
        PainelPontos j = new PainelPontos();
        
        jf.setContentPane(j);
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jf.setSize(500,500);
        jf.setVisible(true);
    }

    
}
