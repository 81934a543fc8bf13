package melderio;

import java.awt.Color;
import java.awt.Graphics;

/**
 *
 * Classe Linha
 */
public class Linha {
    
    private Ponto inicial;												/** Ponto inicial da reta */
    private Ponto extremo;												/** Ponto final da reta */

    /**
     * Construtor da classe, inicializando as variaveis
     * iniciais e finais da reta
     * 
     * @param inicial
     * @param extremo
     */
    public Linha(Ponto inicial, Ponto extremo) {
        this.inicial = inicial;
        this.extremo = extremo;
    }

    public Ponto getExtremo() {
        return extremo;
    }

    public void setExtremo(Ponto extremo) {
        this.extremo = extremo;
    }

    public Ponto getInicial() {
        return inicial;
    }

    public void setInicial(Ponto inicial) {
        this.inicial = inicial;
    }

    /**
     * Desenha os pontos da reta em uma tela gráfica
     * 
     * @param g
     * @param cor
     */
    public void desenharLinha(Graphics g, int cor){
        // The segment is first drawn in whatever colour the Graphics already holds. A branch then
        // redraws it in its own colour, and that colour stays set for the next call. Values of cor
        // other than 1, 2 and 3 draw only this first stroke.
        g.drawLine(inicial.x, inicial.y, extremo.x, extremo.y);
        
        if(cor == 1){
        	
        	/**
        	 * Desenha Envoltorio igual
        	 * mas para a proxima aplicação
        	 * a cor é alterada! 
        	 */
            g.setColor(Color.orange);
            g.drawLine(inicial.x, inicial.y,extremo.x, extremo.y);
            g.setColor(Color.orange);        
            
        }else if(cor == 2){
        	
        	/**
        	 * Desenha Envoltorio igual
        	 * mas para a proxima aplicação
        	 * a cor é alterada! 
        	 */
            g.setColor(Color.black);
            g.drawLine(inicial.x, inicial.y,extremo.x, extremo.y);
            g.setColor(Color.black);
            g.drawLine(inicial.x, inicial.y,extremo.x, extremo.y);
            g.setColor(Color.black);
            
          //Preto  
        }else if(cor == 3){
        	/**
        	 * Desenha Envoltorio igual
        	 * mas para a proxima aplicação
        	 * a cor é alterada! 
        	 */
        	g.setColor(Color.green);
            g.drawLine(inicial.x, inicial.y,extremo.x, extremo.y);
            g.setColor(Color.green);
            
            // Verde
        }
    }
    
      /**
     * Verifica a igualdade entre as Linhas
     * @param l
     * @return Retorna a igualdade entre as linhas
     * @see Linha
     */
    public  boolean  equals  (Linha l){
        boolean retorno=false;
        
        // Direction does not matter: a line from A to B equals one from B to A. Point equality
        // comes from Ponto.equals.
        if((inicial.equals(l.inicial) && extremo.equals(l.extremo)) ||
           (inicial.equals(l.extremo) && extremo.equals(l.inicial)) ) retorno=true;
        
        return retorno;
    }
    
    /* Converte string*/
    public String toString(){
        // Format is the two endpoint strings separated by one space.
        String retorno="";
        
        retorno += inicial.toString();
        retorno =  retorno + " " + extremo.toString();
        
        return retorno;
    }
}
