package melderio;

import java.util.Iterator;
import java.util.Vector;

/**
 *
 * Algoritmo de Jarvis para o calculo do envoltorio convexo
 */
public class AlgoritmoJarvis {
    
    
    private Vector repositorioLinhas;													/** Repositorio de linhas para desenho na tela*/
    private Vector repositorioPontos;													/** Repositorio de pontos para calculo do algoritmo*/
    
    private Ponto maiorY;																/** Ponto de maiore valor na coordenada y*/
    /**
     * false means the walk is still climbing towards maiorY. Once it is true, procurarMenorAngulo
     * switches to its second rule for picking the next point.
     */
    private boolean desceu;																/** Flag para encontrar menor angulo*/
    
    
    /**
     * Construtor da classe
     * Inicializa as variaveis e structuras da
     * classe
     */
    public AlgoritmoJarvis() {
        repositorioLinhas = new Vector(0,1);
        repositorioPontos = new Vector(0,1);
    }

    public boolean isDesceu() {
        return desceu;
    }

    public void setDesceu(boolean desceu) {
        this.desceu = desceu;
    }

    /**
     * Retorna o repositorio de retas 
     *
     * @return repositorio de retas do envoltorio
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
     * Adiciona Ponto para o repositorio de Pontos usados
     * nos calculos
     * 
     * @see Ponto
     * @param p
     */
    public void inserirPonto(Ponto p) {
        repositorioPontos.add(p);
    }
    
    /**
     * Adiciona Ponto para o repositorio de Pontos usados
     * nos calculos
     * 
     * @see Ponto
     * @param x
     * @param y
     */
    public void inserirPonto(int x, int y) {
        Ponto ponto = new Ponto(x,y);
        repositorioPontos.add(ponto);
    }
    
    /**
     * Adiciona uma reta ao repositorio de retas para
     * desenho do Envoltorio Convexo
     * 
     * @see Linha
     * @param l
     */
    public void inserirLinha(Linha l) {
        repositorioLinhas.add(l);
    }
    
    /**
     * Adiciona uma reta ao repositorio de retas para
     * desenho do Envoltorio Convexo
     * 
     * @see Linha
     */
    public void inserirLinha(Ponto p1, Ponto p2) {
        repositorioLinhas.add(new Linha(p1,p2));
    }
    
  /**
   * Remove todas as retas visiveis na tela
   * 
   */
   public void removerLinhas(){
       // Resetting the flag here means every run that starts through executarAlgoritmoJarvis
       // begins in the climbing rule.
       desceu=false;
       repositorioLinhas.removeAllElements();
   }
   
    /**
     * Remove Todo os Pontos
     * 
     */
    public void removerPontos(){
        repositorioPontos.removeAllElements();
    }
    
    /**
     * Remover todos os repositorios
     * 
     */
    public void limparRepositorios(){
        removerLinhas();
        removerPontos();
    }
    
    /**
     * Desmarca todos os pontos do conjunto depois da aplicação 
     * do algoritmo.
     */
    public void desmarcarPontos(){
        // Required between runs. gerarLinhas stops at marked points, so a start point still marked
        // from a previous run generates no lines.
        Ponto p = null;
        Iterator i = repositorioPontos.iterator();
        while(i.hasNext()){
            p = (Ponto) i.next();
            p.setMarcado(false);
        }
    }
    
    /**
     * Retorna Ponto que contem a menor coordenada y.
     * Se houver dois pontos com a mesma o escolhido 
     * é o ultimo encontrado
     * @return ponto de menor y
     */
    public Ponto pontoMenorY(){
        
        // Sentinel start: a point with y above 10000 is never chosen. Using >= lets the last of
        // equal minima win. An empty repository returns null.
        double minimo=10000;
        Ponto p=null;
        Ponto tmp = null;
        Iterator iterator = repositorioPontos.iterator();
        while(iterator.hasNext()){
            tmp = (Ponto) iterator.next();
            if(minimo>=tmp.y){
                p = tmp;
                minimo=tmp.y;
            }
        }
        return p;
    }
    
    /**
     * Retorna Ponto que contem a maior coordenada y.
     * Se houver dois pontos com a mesma o escolhido 
     * é o de maior x, o primeiro que o percurso alcança;
     * entre pontos no mesmo lugar, o ultimo encontrado
     * @return ponto de maior y
     */
    public Ponto pontoMaiorY(){
        
        // Sentinel start: a point with y below -10 is never chosen. Among equal maxima the one
        // with the largest x wins, the last of equal ones. An empty repository returns null.
        double maximo=-10;
        Ponto p=null;
        Ponto tmp = null;
        Iterator iterator = repositorioPontos.iterator();
        while(iterator.hasNext()){
            tmp = (Ponto) iterator.next();
            if(maximo<tmp.y || (maximo==tmp.y && (p==null || p.x<=tmp.x))){
                p = tmp;
                maximo=tmp.y;
            }
        }
        return p;
    }
    
    
    /**
     * Verifica se uma reta ja esta no repositorio de retas
     * @param l Reta para verificacao
     * @return Resposta para questionamento de existencia da reta
     */
    public boolean existeLinha(Linha l){
        boolean retorno=false;
        Linha tmp = null;
        
        Iterator iterador= repositorioLinhas.iterator();
        // Stops at the first match. equals ignores direction, so A-B and B-A count as the same
        // line.
        while(iterador.hasNext()&&!retorno){
            tmp = (Linha) iterador.next();
            if(l.equals(tmp)){
                retorno = true;
            }
        }
        return retorno;
    }
    
    
    /**
     * Verifica o menor angulo a partir do ponto passado como parametro.
     * A verificacao e feita para todos os pontos diferentes do ponto atual,
     * sendo possivel obter varios casos:
     * 
     * Melhor Ponto = ponto que será escolhido para o tracado da linha
     * Quadrante Atual = quadrante em que se encontra o melhor ponto 
     * Tangente Atual = Menor angulo em relacao ao eixo X
     * Tangente Testada = tangente em relacao ao ponto sendo testado
     * Quadrante Testado = quadrante em que se encontra o ponto testado
     * 
     * Ponto sendo testado = ponto sendo testado para definir o proximo ponto
     * (a partir dele ainda serao buscadas outras formas de validar o ponto escolhido)
     * 
     * 
     * @param p Ponto Atual
     * @return A resposta para o menor angulo, ou null se nao houver outro ponto
     * @see Ponto
     */
    public Ponto procurarMenorAngulo(Ponto p){
        double tangenteAtual=100000; // Valor inicial maior que qualquer tangente
        int quadranteAtual=5; // Valor inicial maior que qualquer quadrante
        
        int quadranteTestado;
        double tangenteTestada;
      
        Ponto retorno=null;
        Ponto tmp=null;
        
        Iterator iterador =repositorioPontos.iterator();
        
        while ( iterador.hasNext()){
            tmp = (Ponto) iterador.next();
            
           /*
             * Se por acaso o ponto em questao for o mesmo da busca
             * ele é ignorado
            */
            if(!p.equals(tmp)){
                    
                    quadranteTestado = p.retornarQuadrante( tmp );
                    tangenteTestada = p.retornarTangenteAngulo(tmp);

                    // Climbing rule: a lower quadrant number wins. Within the same quadrant the
                    // smaller tangent wins, and on equal tangents the farther point wins, so
                    // points on the same ray are skipped.
                    if(!desceu){
                        /**
                         * Verifica todos os casos possiveis para a obtencao
                         * do melhor ponto
                         * 
                         */
                        if(quadranteTestado < quadranteAtual){
                            quadranteAtual = quadranteTestado;
                            tangenteAtual = tangenteTestada;
                            retorno=tmp;
                        }else if (quadranteTestado == quadranteAtual ){
                            if(tangenteTestada < tangenteAtual ||
                               (tangenteTestada==tangenteAtual && p.obterDistancia(retorno)<=p.obterDistancia(tmp))){
                            
                                quadranteAtual = quadranteTestado;
                                tangenteAtual = tangenteTestada;
                                retorno=tmp;
                            }
                        }
                       
                    }else{
                        /**
                         * Verifica se o as coordenadas do ponto juntamente com 
                         * o angulo respeitam o maior valor para y
                         * 
                         */
                       
                        if (quadranteAtual == quadranteTestado){
                           if (tangenteTestada < tangenteAtual ||
                              (tangenteTestada==tangenteAtual && p.obterDistancia(retorno)<=p.obterDistancia(tmp))){
                           
                               quadranteAtual = quadranteTestado;
                               tangenteAtual = tangenteTestada;
                               retorno=tmp;
                           }
                                          
                        }else if (quadranteTestado == 3 ){
                            
                            quadranteAtual = quadranteTestado;
                            tangenteAtual = tangenteTestada;
                            retorno=tmp;
                                           
                        }else if (quadranteTestado == 4 &&
                                 (quadranteAtual==1 || quadranteAtual==2 )){
                            
                             quadranteAtual = quadranteTestado;
                             tangenteAtual = tangenteTestada;
                             retorno=tmp;
                                           
                        }else if (quadranteTestado == 1 &&
                                (quadranteAtual==2 ) ){
                            
                           quadranteAtual = quadranteTestado;
                           tangenteAtual = tangenteTestada;
                           retorno=tmp;
                                           
                        }else if (retorno==null){
                                quadranteAtual = quadranteTestado;
                                tangenteAtual = tangenteTestada;
                                retorno=tmp;
                        }
                                        
                    }
               }
            }
            
            // maiorY is set only by executarAlgoritmoJarvis, so it is null if this runs first. The
            // switch happens once the top point is marked and the chosen point is not below it in
            // y.
            if((maiorY.isMarcado())&&(retorno!=null)&&(retorno.y<=maiorY.y)){
                desceu=true;
            }
        
        return retorno;
    }
    
    /**
     * Dado um ponto ja determinado como melhor gera as linhas pela aplicacao do algoritmo
     * Observacoes sobre este metodo vide algoritmo
     * @param p
     */
    public void gerarLinhas(Ponto p){
        // Each point is marked before its neighbour is searched. The recursion ends when it
        // reaches an already marked point, normally the start, after that closing edge has been
        // added, or when no other point is found. Depth equals the number of hull vertices.
        Ponto tmp=null;
        
        /* Se nao estiver Marcado */
        if(!p.isMarcado()){
            /*Marca*/
            p.setMarcado(true);
            /* Procura menor angulo*/
            tmp= procurarMenorAngulo(p);
            if(tmp==null) return;
            /*Insere a Linha*/
            inserirLinha(p,tmp);
            
            /* Recursao*/
            gerarLinhas(tmp);
        }
    }
    
    /**
     * Executa somente a fase de calculo de envoltório 
     * convexo pelo método de Jarvis
     * Este metodo executa ja saindo do MenorY
     */
    public synchronized void executarAlgoritmoJarvis(){
        
        // removerLinhas also resets desceu. maiorY must be set before gerarLinhas, because
        // procurarMenorAngulo reads it. The walk starts at the point with the lowest y.
        removerLinhas();
        maiorY = pontoMaiorY();
        Ponto menorY = pontoMenorY();
        gerarLinhas(menorY);
    }
    
    /**
     * Demonstration: prints each hull edge as its start and end coordinates.
     */
    public static void main(String[] args) {
        AlgoritmoJarvis aj = new AlgoritmoJarvis();
        Linha tmp=null;
        
        aj.inserirPonto(new Ponto(143,300));
        aj.inserirPonto(new Ponto(145,370));
        aj.inserirPonto(new Ponto(325,336));
        aj.inserirPonto(new Ponto(440,344));
        aj.inserirPonto(new Ponto(374,135));
        aj.inserirPonto(new Ponto(138,111));
        aj.inserirPonto(new Ponto(71,128));
        aj.inserirPonto(new Ponto(378,60));
        aj.inserirPonto(new Ponto(170,60));
        aj.inserirPonto(new Ponto(34,63));
        aj.inserirPonto(new Ponto(200,344));

        
        aj.executarAlgoritmoJarvis();
        Iterator i = aj.repositorioLinhas.iterator();
        while (i.hasNext()){
            tmp = (Linha) i.next();
            System.out.print("("+tmp.getInicial().x+", "+tmp.getInicial().y +")");
            System.out.println(" ("+tmp.getExtremo().x+", "+tmp.getExtremo().y +")");
            
          
        }
    }
}
