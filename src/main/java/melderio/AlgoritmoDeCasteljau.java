package melderio;

import java.util.Iterator;
import java.util.Vector;

/**
 *
 * Algoritmo de Casteljau para a geracao da Curva de Bezier
 */
public class AlgoritmoDeCasteljau {
    
    
    private Vector repositorioLinhas;														/** Repositorio de linhas para desenho na tela*/
    /**
     * Control points in insertion order. gerarPontos restarts from this list at every new value of
     * t, so it must not change while a curve is being generated.
     */
    private Vector repositorioPontos = new Vector(0,1);										/** Repositorio de pontos para calculo da curva*/
    private Vector pontosCasteljau;															/** Repositorio de pontos  gerados pelo algoritmo*/
    
    private Ponto primeiro;																	/** Primeiro Ponto para calculo da curva*/
    private Ponto ultimo;																	/** Ultimo Ponto do calculo para exibicao*/
    /**
     * Step in t between curve samples. Starting at 0, roughly 40 steps fit before t passes 1, and
     * each step runs a full reduction of the control points.
     */
    public static final double parametro = 0.025;											/** Passo de geracao dos pontos*/
    
    /**
     * Construtor da classe
     * Inicializa as variaveis e structuras da
     * classe
     */
    public AlgoritmoDeCasteljau() {
        repositorioLinhas = new Vector(0,1);
        pontosCasteljau = new Vector(0,1);
        primeiro = null;
        ultimo = null;
    }

    /**
     * Gera conjunto de retas responsaveis pelo contorno da
     * curva separando cada ponto com um passo fixo em t --> parametro
     * 
     * Ex.: t=0, 0.025, 0.05...
     
     */
    public void gerarLinhas(){
        
        Ponto p1 = null;
        Ponto p2 = null;
        
        // Joins consecutive curve samples. n samples give n-1 segments, and fewer than two samples
        // give none.
        for(int i=0; i<pontosCasteljau.size()-1; i++){
            p1 = (Ponto) pontosCasteljau.get(i);
            p2 = (Ponto) pontosCasteljau.get(i+1);
            inserirLinha(p1, p2);
        }
    }
    
    /**
     * Gera pontos da curva utilizando da recursao e o algoritmo
     * de Casteljau
     */
    public void gerarPontos(Vector pontos, double t){
        
        // Each call averages neighbouring points, so the list shrinks by one per level. n control
        // points need n-1 levels to reach a single curve point.
        int tamanhoVetor = pontos.size();
        int x=0;
        int y=0;
        // An empty list falls into the else branch and get(0) throws. The painel only calls this
        // when there are more than one control point.
        Vector pontosControle = null;
        Ponto p1 = null;
        Ponto p2=null;
        Ponto p3=null;
        
        /* Enquanto  o vetor de pontos for maior q 1 significa que ainda sera necessario gerar pontos*/
        if(tamanhoVetor>1){
            pontosControle = new Vector(0,1);
            /**
             * Obtemos dentro do vetor de pontos os dois pontos que 
             * serao responsaveis pela geracao de um ponto da curva
             * 
             */
            for(int i=0; i<tamanhoVetor-1; i++){
                p1 = (Ponto) pontos.get(i);
                p2 = (Ponto) pontos.get(i+1);
                
                // Linear interpolation, rounded to int at every level, so each level works on
                // whole coordinates. Example with t=0.25, (100,100) and (300,500):
                // x=0.75*100+0.25*300=150, y=0.75*100+0.25*500=200.
                x = (int)Math.round((1-t)*(p1.x) + t*(p2.x));
                y = (int)Math.round((1-t)*(p1.y) + t*(p2.y));
                p3 = new Ponto(x, y);
                pontosControle.add(p3);
            }
            /* Recursao para busca dos demais pontos*/
            gerarPontos(pontosControle,t);
            /* -----------------------------------*/
        }else{
            /* Obtem ponto final gerado e insere o conjunto de pontos*/
            pontosCasteljau.add(pontos.get(0));
            /* -----------------------------------*/
            /* Avanca t e verifica se ainda nao passou de um */
            t+=parametro;
            // The next value of t is started by recursing from inside this call. Stack depth
            // therefore grows with samples times control points, not just with the number of
            // control points.
            if(t<=1){
                /* Recomeca a partir dos pontos digitados pelo usuario*/
                gerarPontos(repositorioPontos,t);
                /* --------------------------------------------------------------*/
            }else{
                /*Inseri o ultimo ponto da curva*/
                pontosCasteljau.add(ultimo);
                /* -----------------------------------*/
            }
            /* --------------------------------------------------------------*/
        }
        
        
    }
    
    /**
     * Executa somente a fase de calculo de curva de Bezier pelo
     * método de Casteljau.
     * 
     */
    public void executarAlgoritmoDeCasteljau(){
        // Both result lists are cleared first because every run appends to them; without this,
        // repeated paints would pile up copies. gerarLinhas must run after gerarPontos because it
        // reads pontosCasteljau.
        removerLinhas();
        
        removerPontosCasteljau();
        gerarPontos(repositorioPontos,0);
        gerarLinhas();
    }
    
    
 
    
    /**
     * Demonstration: prints every generated curve point, then every segment joining them.
     */
    public static void main(String[] args) {
        
        Linha l=null;
        AlgoritmoDeCasteljau al = new AlgoritmoDeCasteljau();
        Ponto p1=null;
       
        p1 = new Ponto(100, 100);
        
        Ponto p2 = new Ponto(300, 500);
        
        Ponto p3 = new Ponto(600, 500);
        
        Ponto p4 = new Ponto(700, 100);
        
        Ponto p5 = new Ponto(310, 679);
        
        Ponto p6 = new Ponto(930, 453);
        
        Ponto p7 = new Ponto(322, 222);
        
        Ponto p8 = new Ponto(300, 569);
        
        Ponto p9 = new Ponto(234, 543);
        
        Ponto p10 = new Ponto(123, 231);
        
        Ponto p11 = new Ponto(678, 90);
                
        Ponto p12 = new Ponto(500, 30);
        
        Ponto p13 = new Ponto(123, 456);
        
        Ponto p14 = new Ponto(300, 543);
        
        Ponto p15 = new Ponto(322, 324);
        
        Ponto p16 = new Ponto(700, 345);
        
        Ponto p17 = new Ponto(330, 500);
        
        Ponto p18 = new Ponto(667, 500);
        
        Ponto p19 = new Ponto(700, 300);
        
        Ponto p20 = new Ponto(300, 558);
        
        Ponto p21 = new Ponto(657, 789);
        
        Ponto p22 = new Ponto(345, 888);
        
        Ponto p23 = new Ponto(743, 385);
        
        Ponto p24 = new Ponto(321, 694);
        
        Ponto p25 = new Ponto(128, 500);
        
        Ponto p26 = new Ponto(332, 454);
        
        Ponto p27 = new Ponto(455, 890);
        
        Ponto p28 = new Ponto(700, 233);
        
        Ponto p29= new Ponto(340, 200);

        Ponto p30 = new Ponto(689, 120);
        
        Ponto p31 = new Ponto(570, 180);
        
        Ponto p32 = new Ponto(330, 530);
        
        Ponto p33 = new Ponto(620, 570);
        
        Ponto p34 = new Ponto(720, 300);

        Ponto p35 = new Ponto(310, 400);
        
        Ponto p36 = new Ponto(645, 540);
        
        Ponto p37 = new Ponto(770, 170);
        
        Ponto p38 = new Ponto(450, 540);
        
        Ponto p39 = new Ponto(670, 580);

        Ponto p40 = new Ponto(760, 170);
        
        Ponto p41 = new Ponto(310, 590);
        
        Ponto p42 = new Ponto(640, 540);
        
        Ponto p43 = new Ponto(760, 150);
        
        Ponto p44 = new Ponto(350, 580);

        Ponto p45 = new Ponto(640, 570);
        
        Ponto p46 = new Ponto(730, 300);
        
        Ponto p47 = new Ponto(737, 230);
        
        Ponto p48 = new Ponto(747, 270);


        al.inserirPonto(p1);
        
        al.inserirPonto(p2);
        
        al.inserirPonto(p3);
        
        al.inserirPonto(p4);

        al.inserirPonto(p5);
         
        al.inserirPonto(p6);
       
        al.inserirPonto(p7);
        
        al.inserirPonto(p8);
        
        al.inserirPonto(p9);
        
        al.inserirPonto(p10);

        al.inserirPonto(p11);
         
        al.inserirPonto(p12);
       
        al.inserirPonto(p13);
        
        al.inserirPonto(p14);
        
        al.inserirPonto(p15);

        al.inserirPonto(p16);
         
        al.inserirPonto(p17);
       
        al.inserirPonto(p18);
        
        al.inserirPonto(p19);
        
        al.inserirPonto(p20);

        al.inserirPonto(p21);
         
        al.inserirPonto(p22);
       
        al.inserirPonto(p23);
        
        al.inserirPonto(p24);
        
        al.inserirPonto(p25);

        al.inserirPonto(p26);
         
        al.inserirPonto(p27);
       
        al.inserirPonto(p28);
        
     
        al.inserirPonto(p30);
        
        al.inserirPonto(p31);

        al.inserirPonto(p32);
         
        al.inserirPonto(p33);
       
        al.inserirPonto(p34);
        
        al.inserirPonto(p35);
        
        al.inserirPonto(p36);

        al.inserirPonto(p37);
         
        al.inserirPonto(p38);
       
        al.inserirPonto(p39);
        
        al.inserirPonto(p40);
        
        al.inserirPonto(p41);

        al.inserirPonto(p42);
         
        al.inserirPonto(p43);
       
        al.inserirPonto(p44);
        
        al.inserirPonto(p45);
        
        al.inserirPonto(p46);
        
        al.inserirPonto(p47);
        
        al.inserirPonto(p48);

        
        al.executarAlgoritmoDeCasteljau();
        Iterator i = al.pontosCasteljau.iterator();
        while (i.hasNext()){
            p1 = (Ponto) i.next();
            System.out.println(p1.toString());
        }
        System.out.println();
        System.out.println();
        i = al.repositorioLinhas.iterator();
        while (i.hasNext()){
            l = (Linha) i.next();
            System.out.println(l.toString());
        }
    }

    /**
     * Retorna primeiro ponto para gerar a curva
     *
     * @return primeiro ponto inserido
     */
    public Ponto getPrimeiro() {
        return primeiro;
    }

    public void setPrimeiro(Ponto primeiro) {
        this.primeiro = primeiro;
    }

    public Ponto getUltimo() {
        return ultimo;
    }

    public void setUltimo(Ponto ultimo) {
        this.ultimo = ultimo;
    }

    /**
     * Obtem coleção de linhas 
     * 
     * @return repositorio de linhas da curva
     */
    public Vector getRepositorioLinhas() {
        return repositorioLinhas;
    }

    public void setRepositorioLinhas(Vector repositorioLinhas) {
        this.repositorioLinhas = repositorioLinhas;
    }

    public Vector getRepositorioPontos() {
        return repositorioPontos;
    }

    public void setRepositorioPontos(Vector repositorioPontos) {
        this.repositorioPontos = repositorioPontos;
    }

    /**
     * Inserir ponto no repositorio
     * 
     * @param p
     */
    public void inserirPonto(Ponto p) {
        // primeiro is set only by the first insertion since creation or limparRepositorios. ultimo
        // always follows the latest point, which gerarPontos uses as the end of the curve.
        repositorioPontos.add(p);
           if(primeiro==null){
            primeiro=p;
        }
        
        ultimo = p;
    }
    
    /**
     * Inserir ponto no repositorio
     * 
     * @param x
     * @param y
     */
    public void inserirPonto(int x, int y) {
        // Same bookkeeping as the Ponto overload, for a point built from its coordinates.
        Ponto p = new Ponto(x,y);
        repositorioPontos.add(p);
        
        if(primeiro==null){
            primeiro=p;
        }
        
        ultimo = p;
    }
    
    /**
     * Inserir linha no repositorio
     * 
     * @param l
     */
    public void inserirLinha(Linha l) {
        repositorioLinhas.add(l);
    }
    
    /**
     * Inserir linha no repositorio
     * 
     * @param p1
     * @param p2
     */
    public void inserirLinha(Ponto p1, Ponto p2) {
        repositorioLinhas.add(new Linha(p1,p2));
    }
    
    public void removerLinhas(){
        repositorioLinhas.removeAllElements();
    }
    
    /**Remover todos os Pontos
     * 
     */
    public void removerPontos(){
        repositorioPontos.removeAllElements();
    }
    
    /**Remover Pontos gerados pelo algoritmo de Casteljau
     * 
     */
    public void removerPontosCasteljau(){
        pontosCasteljau.removeAllElements();
    }
    
    /**
     * Remover todos os repositorios
     * 
     */
    public void limparRepositorios(){
        // Clears curve segments, control points and samples, and forgets primeiro and ultimo.
        removerLinhas();
        removerPontos();
        removerPontosCasteljau();
        primeiro = null;
        ultimo = null;
    }
    
    
}
