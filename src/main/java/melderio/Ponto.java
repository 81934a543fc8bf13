/*
 * Extends the AWT point with selected and marked flags, a click hit test, drawing as a filled dot,
 * and distance, slope and quadrant measures relative to another point. The main method prints
 * slope and quadrant for sixteen points around the origin.
 */
package melderio;

import java.awt.Graphics;
import java.awt.Point;

public class Ponto extends Point {
	private static final int WIDTH = 10;
	private static final int HEIGHT = 10;
	private boolean selecionado = false;
	private boolean marcado = false;

	public Ponto(int x, int y) {
		super(x, y);
	}

	/**
	 * Hits when the Manhattan distance is at most 4. For example, a point at (10,10) and a click
	 * at (12,11) give 2+1=3, so it hits.
	 */
	public boolean colidir(int x, int y) {
		boolean colidiu = false;
		if ((Math.abs(this.x - x) + Math.abs(this.y - y)) <= 4)
			colidiu = true;
		return colidiu;
	}

	public void desenharPonto(Graphics g) {
		// Subtracting 5, half of WIDTH and HEIGHT, centers the 10x10 oval on the point.
		g.fillOval(this.x - 5, this.y - 5, WIDTH, HEIGHT);
	}

	public double obterDistancia(Ponto p) {
		double distancia = 0;
		distancia = Math.sqrt(Math.pow(x - p.x, 2) + Math.pow(y - p.y, 2));
		return distancia;
	}

	/**
	 * For a vertical pair, where the x values are equal, it returns 1e6 instead of dividing by
	 * zero. From (0,0) to (10,5) the slope is 5/10=0.5.
	 */
	public double retornarTangenteAngulo(Ponto p) {
		double angulo = 1e6;
		if (this.x != p.x)
			angulo = (double) (p.y - this.y) / (p.x - this.x);
		return angulo;
	}

	public int retornarQuadrante(Ponto p) {
		int quadrante = 0;
		// Ties on an axis go to the first matching branch. From (0,0), (10,0) gives 1 and (-10,0)
		// gives 2, and an equal point gives 1.
		if ((this.y <= p.y) && (this.x <= p.x))
			quadrante = 1;
		else if ((this.y <= p.y) && (this.x >= p.x))
			quadrante = 2;
		else if ((this.y >= p.y) && (this.x >= p.x))
			quadrante = 3;
		else if ((this.y >= p.y) && (this.x <= p.x))
			quadrante = 4;
		return quadrante;
	}

	// ============Getters and Setters
	public boolean isMarcado() {
		return marcado;
	}

	public void setMarcado(boolean marcado) {
		this.marcado = marcado;
	}

	public boolean isSelecionado() {
		return selecionado;
	}

	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

	// ==================Object==================//

	public boolean equals(Ponto p) {
		boolean retorno = false;
		if ((this.x == p.x) && (this.y == p.y))
			retorno = true;
		return retorno;
	}

	@Override
	public String toString() {
		String retorno = "";
		retorno = "[" + x + "," + y + "]";
		return retorno;
	}
	public static void main(String[] args) {
		Ponto p = new Ponto(0,0);		
		Ponto p1 = new Ponto(10,0);
		Ponto p2 = new Ponto(10,5);
		Ponto p3 = new Ponto(10,10);
		Ponto p4 = new Ponto(5,10);
		Ponto p5 = new Ponto(0,10);
		Ponto p6 = new Ponto(-5,10);
		Ponto p7 = new Ponto(-10,10);
		Ponto p8 = new Ponto(-10,5);
		Ponto p9 = new Ponto(-10,0);
		Ponto p10 = new Ponto(-10,-5);
		Ponto p11 = new Ponto(-10,-10);
		Ponto p12 = new Ponto(-5,-10);
		Ponto p13 = new Ponto(0,-10);		
		Ponto p14 = new Ponto(5,-10);		
		Ponto p15 = new Ponto(10,-10);								
		Ponto p16 = new Ponto(10,-5);	
		
		// Each line prints the slope and the quadrant. For p1 that is 0.0 and 1.
		System.out.println(p.retornarTangenteAngulo(p1)+" "+p.retornarQuadrante(p1));
		System.out.println(p.retornarTangenteAngulo(p2)+" "+p.retornarQuadrante(p2));
		System.out.println(p.retornarTangenteAngulo(p3)+" "+p.retornarQuadrante(p3));
		System.out.println(p.retornarTangenteAngulo(p4)+" "+p.retornarQuadrante(p4));
		System.out.println(p.retornarTangenteAngulo(p5)+" "+p.retornarQuadrante(p5));
		System.out.println(p.retornarTangenteAngulo(p6)+" "+p.retornarQuadrante(p6));
		System.out.println(p.retornarTangenteAngulo(p7)+" "+p.retornarQuadrante(p7));
		System.out.println(p.retornarTangenteAngulo(p8)+" "+p.retornarQuadrante(p8));
		System.out.println(p.retornarTangenteAngulo(p9)+" "+p.retornarQuadrante(p9));
		System.out.println(p.retornarTangenteAngulo(p10)+" "+p.retornarQuadrante(p10));
		System.out.println(p.retornarTangenteAngulo(p11)+" "+p.retornarQuadrante(p11));
		System.out.println(p.retornarTangenteAngulo(p12)+" "+p.retornarQuadrante(p12));
		System.out.println(p.retornarTangenteAngulo(p13)+" "+p.retornarQuadrante(p13));
		System.out.println(p.retornarTangenteAngulo(p14)+" "+p.retornarQuadrante(p14));
		System.out.println(p.retornarTangenteAngulo(p15)+" "+p.retornarQuadrante(p15));
		System.out.println(p.retornarTangenteAngulo(p16)+" "+p.retornarQuadrante(p16));
		
	}
}
